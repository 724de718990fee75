/*
 * Hands out a CmsApiService that NetworkModule.INSTANCE.provideCmsApiService builds from the
 * Retrofit retrofitProvider yields at each get() call.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CmsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCmsApiServiceFactory implements Factory<CmsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCmsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsApiService get() {
    return provideCmsApiService(retrofitProvider.get());
  }

  /**
   * create() and the constructor are equivalent; each call yields a new factory wrapping the given
   * provider.
   */
  public static NetworkModule_ProvideCmsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCmsApiServiceFactory(retrofitProvider);
  }

  public static CmsApiService provideCmsApiService(Retrofit retrofit) {
    // The static form gives callers that already hold a Retrofit a null-checked service without
    // needing a factory instance.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCmsApiService(retrofit));
  }
}
