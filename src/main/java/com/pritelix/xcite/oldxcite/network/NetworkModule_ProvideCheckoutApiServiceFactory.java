/*
 * Produces a CheckoutAPIService. get() reads a Retrofit from retrofitProvider and passes it
 * through the static provideCheckoutApiService, which delegates to NetworkModule.INSTANCE and
 * refuses a null result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCheckoutApiServiceFactory implements Factory<CheckoutAPIService> {
  /**
   * Held as a provider rather than a Retrofit, so the Retrofit is resolved lazily at each get()
   * call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCheckoutApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutAPIService get() {
    return provideCheckoutApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCheckoutApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCheckoutApiServiceFactory(retrofitProvider);
  }

  public static CheckoutAPIService provideCheckoutApiService(Retrofit retrofit) {
    // Throws if the module returns null, so a broken binding shows up at injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCheckoutApiService(retrofit));
  }
}
