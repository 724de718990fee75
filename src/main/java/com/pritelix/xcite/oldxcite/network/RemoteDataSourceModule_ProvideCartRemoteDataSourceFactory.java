/*
 * Supplies a CartRemoteDataSource. get() resolves a Moshi and a CartAPIService and hands them to
 * RemoteDataSourceModule.INSTANCE.provideCartRemoteDataSource. CartAPIService is the type that
 * NetworkModule_ProvideCartAPIServiceFactory builds from a Retrofit, so at the type level the
 * layers run Retrofit, then service, then data source.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CartAPIService;
import com.pritelix.xcite.oldxcite.network.sources.CartRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideCartRemoteDataSourceFactory implements Factory<CartRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<CartAPIService> cartAPIServiceProvider;

  public RemoteDataSourceModule_ProvideCartRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<CartAPIService> cartAPIServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.cartAPIServiceProvider = cartAPIServiceProvider;
  }

  @Override
  public CartRemoteDataSource get() {
    // Nothing is stored between calls, so each get() resolves both inputs again and reruns the
    // module method.
    return provideCartRemoteDataSource(moshiProvider.get(), cartAPIServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCartRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<CartAPIService> cartAPIServiceProvider) {
    return new RemoteDataSourceModule_ProvideCartRemoteDataSourceFactory(moshiProvider, cartAPIServiceProvider);
  }

  public static CartRemoteDataSource provideCartRemoteDataSource(Moshi moshi, CartAPIService cartAPIService) {
    // A null module result becomes an exception here rather than a null data source.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCartRemoteDataSource(moshi, cartAPIService));
  }
}
