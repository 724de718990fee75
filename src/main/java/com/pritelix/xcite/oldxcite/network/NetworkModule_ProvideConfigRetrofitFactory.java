/*
 * Supplies a ConfigApiService. get() fetches a Retrofit from its provider, passes it to
 * NetworkModule.INSTANCE.provideConfigRetrofit, and null-checks the result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.ConfigApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConfigRetrofitFactory implements Factory<ConfigApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConfigRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApiService get() {
    // No result is cached, so repeated get() calls rerun the module method and may return distinct
    // objects.
    return provideConfigRetrofit(retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConfigRetrofitFactory(retrofitProvider);
  }

  public static ConfigApiService provideConfigRetrofit(Retrofit retrofit) {
    // A null return from the module method ends in an exception here rather than a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConfigRetrofit(retrofit));
  }
}
