/*
 * Builds a CategoryDetailsApiService for injection. get() takes the Retrofit from
 * retrofitProvider, passes it to NetworkModule.INSTANCE.provideCategoryDetailRetrofit, and
 * null-checks the result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCategoryDetailRetrofitFactory implements Factory<CategoryDetailsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCategoryDetailRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryDetailsApiService get() {
    // The Retrofit is fetched on each call, not at construction, so the provider is only used when
    // a service is requested.
    return provideCategoryDetailRetrofit(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoryDetailRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoryDetailRetrofitFactory(retrofitProvider);
  }

  public static CategoryDetailsApiService provideCategoryDetailRetrofit(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null module result with an exception, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCategoryDetailRetrofit(retrofit));
  }
}
