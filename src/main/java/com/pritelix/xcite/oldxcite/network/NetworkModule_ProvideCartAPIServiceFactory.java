/*
 * Supplies a CartAPIService for injection. It takes a Retrofit from the injected provider and
 * passes it to NetworkModule.INSTANCE.provideCartAPIService.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CartAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCartAPIServiceFactory implements Factory<CartAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCartAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartAPIService get() {
    // Nothing is cached here, so every get() asks the provider for a Retrofit and runs the module
    // method again.
    return provideCartAPIService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCartAPIServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCartAPIServiceFactory(retrofitProvider);
  }

  public static CartAPIService provideCartAPIService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartAPIService(retrofit));
  }
}
