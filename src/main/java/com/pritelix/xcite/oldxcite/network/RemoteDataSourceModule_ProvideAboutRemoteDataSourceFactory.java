/*
 * Builds an AboutRemoteDataSource from two injected parts, a Moshi and an AboutApiService, by
 * passing both to RemoteDataSourceModule.INSTANCE.provideAboutRemoteDataSource and null-checking
 * the result. Unlike the NetworkModule factories, it takes a ready API service rather than a
 * Retrofit, so it sits one layer above the service factories.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.AboutApiService;
import com.pritelix.xcite.oldxcite.network.sources.AboutRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideAboutRemoteDataSourceFactory implements Factory<AboutRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AboutApiService> aboutApiServiceProvider;

  public RemoteDataSourceModule_ProvideAboutRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<AboutApiService> aboutApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.aboutApiServiceProvider = aboutApiServiceProvider;
  }

  @Override
  public AboutRemoteDataSource get() {
    // Moshi is resolved before the service because Java evaluates arguments left to right, and
    // both are fetched anew on each call since nothing is cached.
    return provideAboutRemoteDataSource(moshiProvider.get(), aboutApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideAboutRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<AboutApiService> aboutApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideAboutRemoteDataSourceFactory(moshiProvider, aboutApiServiceProvider);
  }

  public static AboutRemoteDataSource provideAboutRemoteDataSource(Moshi moshi, AboutApiService aboutApiService) {
    // A null data source from the module causes an exception instead of being injected into
    // callers.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideAboutRemoteDataSource(moshi, aboutApiService));
  }
}
