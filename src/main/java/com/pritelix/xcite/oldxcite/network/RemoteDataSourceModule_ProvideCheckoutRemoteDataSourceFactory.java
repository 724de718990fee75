/*
 * Provides a CheckoutRemoteDataSource that
 * RemoteDataSourceModule.INSTANCE.provideCheckoutRemoteDataSource makes from a Moshi and a
 * CheckoutAPIService, null-checked before it is returned.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService;
import com.pritelix.xcite.oldxcite.network.sources.CheckoutRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideCheckoutRemoteDataSourceFactory implements Factory<CheckoutRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<CheckoutAPIService> checkoutAPIServiceProvider;

  /**
   * Stores both providers without calling either, so creating the factory resolves nothing.
   */
  public RemoteDataSourceModule_ProvideCheckoutRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<CheckoutAPIService> checkoutAPIServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.checkoutAPIServiceProvider = checkoutAPIServiceProvider;
  }

  @Override
  public CheckoutRemoteDataSource get() {
    // Each call asks both providers again and reruns the module method, so any reuse of the data
    // source comes from the providers' own scoping.
    return provideCheckoutRemoteDataSource(moshiProvider.get(), checkoutAPIServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCheckoutRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<CheckoutAPIService> checkoutAPIServiceProvider) {
    return new RemoteDataSourceModule_ProvideCheckoutRemoteDataSourceFactory(moshiProvider, checkoutAPIServiceProvider);
  }

  public static CheckoutRemoteDataSource provideCheckoutRemoteDataSource(Moshi moshi, CheckoutAPIService checkoutAPIService) {
    // The static form serves callers that already hold both inputs, and applies the same null
    // check as get().
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCheckoutRemoteDataSource(moshi, checkoutAPIService));
  }
}
