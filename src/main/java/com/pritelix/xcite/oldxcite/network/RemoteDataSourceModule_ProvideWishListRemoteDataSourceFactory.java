/*
 * Resolves a WishListRemoteDataSource for Dagger using a Moshi and a WishListApiService. get()
 * takes both from the stored providers and forwards them to the static
 * provideWishListRemoteDataSource(), where RemoteDataSourceModule.INSTANCE builds the source and a
 * null result throws. create() constructs the factory around the two providers.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.WishListApiService;
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideWishListRemoteDataSourceFactory implements Factory<WishListRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<WishListApiService> wishListApiServiceProvider;

  public RemoteDataSourceModule_ProvideWishListRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<WishListApiService> wishListApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.wishListApiServiceProvider = wishListApiServiceProvider;
  }

  @Override
  public WishListRemoteDataSource get() {
    // No caching: each call asks both providers and the module again.
    return provideWishListRemoteDataSource(moshiProvider.get(), wishListApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideWishListRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<WishListApiService> wishListApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideWishListRemoteDataSourceFactory(moshiProvider, wishListApiServiceProvider);
  }

  public static WishListRemoteDataSource provideWishListRemoteDataSource(Moshi moshi, WishListApiService wishListApiService) {
    // Throws instead of returning null, so injection sites never receive a null source from this
    // factory.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideWishListRemoteDataSource(moshi, wishListApiService));
  }
}
