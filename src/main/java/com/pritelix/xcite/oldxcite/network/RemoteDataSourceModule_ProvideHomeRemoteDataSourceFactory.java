/*
 * Produces a HomeRemoteDataSource for Dagger by combining a Moshi and a HomeApiService taken from
 * two providers. get() resolves both on each call and delegates to the static
 * provideHomeRemoteDataSource(), which calls RemoteDataSourceModule.INSTANCE. create() builds the
 * factory from the providers.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.HomeApiService;
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory implements Factory<HomeRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<HomeApiService> homeApiServiceProvider;

  public RemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<HomeApiService> homeApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.homeApiServiceProvider = homeApiServiceProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    // No instance is kept between calls.
    return provideHomeRemoteDataSource(moshiProvider.get(), homeApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<HomeApiService> homeApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(moshiProvider, homeApiServiceProvider);
  }

  public static HomeRemoteDataSource provideHomeRemoteDataSource(Moshi moshi, HomeApiService homeApiService) {
    // Any null coming back from the module is turned into an exception before it can be injected.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideHomeRemoteDataSource(moshi, homeApiService));
  }
}
