/*
 * Creates an OrderRemoteDataSource for Dagger out of a Moshi and an OrdersApiService. get() pulls
 * both from the stored providers and calls the static provideOrderRemoteDataSource(), which
 * delegates to RemoteDataSourceModule.INSTANCE and rejects null. create() is the static
 * constructor that takes the two providers.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.OrdersApiService;
import com.pritelix.xcite.oldxcite.network.sources.OrderRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideOrderRemoteDataSourceFactory implements Factory<OrderRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OrdersApiService> ordersApiServiceProvider;

  public RemoteDataSourceModule_ProvideOrderRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<OrdersApiService> ordersApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.ordersApiServiceProvider = ordersApiServiceProvider;
  }

  @Override
  public OrderRemoteDataSource get() {
    // Each call resolves both providers again; no result is held between calls.
    return provideOrderRemoteDataSource(moshiProvider.get(), ordersApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideOrderRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<OrdersApiService> ordersApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideOrderRemoteDataSourceFactory(moshiProvider, ordersApiServiceProvider);
  }

  public static OrderRemoteDataSource provideOrderRemoteDataSource(Moshi moshi, OrdersApiService ordersApiService) {
    // Fails fast with an exception when the module returns null, so a null source never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideOrderRemoteDataSource(moshi, ordersApiService));
  }
}
