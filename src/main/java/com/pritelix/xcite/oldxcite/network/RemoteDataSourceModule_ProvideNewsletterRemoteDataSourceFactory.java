/*
 * Hands Dagger a NewsletterRemoteDataSource made from a Moshi and a NewsletterApiService.
 * Instances of the factory come from create() and keep two providers. get() resolves both and goes
 * through the static provideNewsletterRemoteDataSource(), the single point that calls
 * RemoteDataSourceModule.INSTANCE and checks its result for null.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.NewsletterApiService;
import com.pritelix.xcite.oldxcite.network.sources.NewsletterRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideNewsletterRemoteDataSourceFactory implements Factory<NewsletterRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<NewsletterApiService> newsletterApiServiceProvider;

  public RemoteDataSourceModule_ProvideNewsletterRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<NewsletterApiService> newsletterApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.newsletterApiServiceProvider = newsletterApiServiceProvider;
  }

  @Override
  public NewsletterRemoteDataSource get() {
    // Providers are resolved Moshi first, then the service, every time get() is called; this class
    // caches nothing.
    return provideNewsletterRemoteDataSource(moshiProvider.get(), newsletterApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideNewsletterRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<NewsletterApiService> newsletterApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideNewsletterRemoteDataSourceFactory(moshiProvider, newsletterApiServiceProvider);
  }

  public static NewsletterRemoteDataSource provideNewsletterRemoteDataSource(Moshi moshi, NewsletterApiService newsletterApiService) {
    // A null source from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideNewsletterRemoteDataSource(moshi, newsletterApiService));
  }
}
