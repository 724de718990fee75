/*
 * Produces a WishListApiService from the Retrofit supplied by retrofitProvider, delegating
 * construction to NetworkModule.INSTANCE.provideWishListRetrofit.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.WishListApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWishListRetrofitFactory implements Factory<WishListApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWishListRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListApiService get() {
    // The Retrofit is resolved only when a wish-list service is requested, never when the factory
    // is built.
    return provideWishListRetrofit(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWishListRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWishListRetrofitFactory(retrofitProvider);
  }

  public static WishListApiService provideWishListRetrofit(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so injected code never sees a
    // null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWishListRetrofit(retrofit));
  }
}
