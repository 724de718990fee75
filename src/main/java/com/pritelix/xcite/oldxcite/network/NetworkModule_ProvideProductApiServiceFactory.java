/*
 * Produces a ProductApiService from the Retrofit supplied by retrofitProvider, through
 * NetworkModule.INSTANCE.provideProductApiService, and refuses a null result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.ProductApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideProductApiServiceFactory implements Factory<ProductApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProductApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApiService get() {
    // The Retrofit is obtained at call time, and any exception thrown by the provider propagates
    // out of get() unchanged.
    return provideProductApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideProductApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProductApiServiceFactory(retrofitProvider);
  }

  public static ProductApiService provideProductApiService(Retrofit retrofit) {
    // A null from the module method causes an exception rather than a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductApiService(retrofit));
  }
}
