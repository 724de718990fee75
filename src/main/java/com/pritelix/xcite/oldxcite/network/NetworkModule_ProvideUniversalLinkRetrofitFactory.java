/*
 * Supplies a UniversalLinksApiService. The Retrofit from retrofitProvider is passed to
 * NetworkModule.INSTANCE.provideUniversalLinkRetrofit, and the result is null-checked before it is
 * returned.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.UniversalLinksApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUniversalLinkRetrofitFactory implements Factory<UniversalLinksApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUniversalLinkRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UniversalLinksApiService get() {
    // The provider is asked on each call, so this factory holds no Retrofit between calls.
    return provideUniversalLinkRetrofit(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUniversalLinkRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUniversalLinkRetrofitFactory(retrofitProvider);
  }

  public static UniversalLinksApiService provideUniversalLinkRetrofit(Retrofit retrofit) {
    // Direct entry point for callers that already hold a Retrofit, applying the same null rule as
    // get().
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUniversalLinkRetrofit(retrofit));
  }
}
