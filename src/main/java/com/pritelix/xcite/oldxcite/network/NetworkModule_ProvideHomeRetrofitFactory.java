/*
 * Supplies a HomeApiService. get() pulls a Retrofit from retrofitProvider, hands it to
 * NetworkModule.INSTANCE.provideHomeRetrofit, and returns the null-checked result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.HomeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHomeRetrofitFactory implements Factory<HomeApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApiService get() {
    // The Retrofit is resolved at call time, so the provider's own behaviour governs whether it is
    // reused.
    return provideHomeRetrofit(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeRetrofitFactory(retrofitProvider);
  }

  public static HomeApiService provideHomeRetrofit(Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null module result, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeRetrofit(retrofit));
  }
}
