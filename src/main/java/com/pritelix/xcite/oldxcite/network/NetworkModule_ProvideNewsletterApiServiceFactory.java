/*
 * Provides a NewsletterApiService, which NetworkModule.INSTANCE.provideNewsletterApiService builds
 * from the Retrofit that retrofitProvider supplies; a null result is rejected.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.NewsletterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewsletterApiServiceFactory implements Factory<NewsletterApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewsletterApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsletterApiService get() {
    // The Retrofit is fetched inside get() rather than in the constructor, so it is not requested
    // until a newsletter service is needed.
    return provideNewsletterApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewsletterApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewsletterApiServiceFactory(retrofitProvider);
  }

  public static NewsletterApiService provideNewsletterApiService(Retrofit retrofit) {
    // Can be called directly when a Retrofit is already at hand, and applies the same null check
    // as get().
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewsletterApiService(retrofit));
  }
}
