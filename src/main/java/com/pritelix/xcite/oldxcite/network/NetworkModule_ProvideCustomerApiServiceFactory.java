/*
 * Provides a CustomerApiService for injection. It feeds the Retrofit from retrofitProvider into
 * NetworkModule.INSTANCE.provideCustomerApiService and rejects a null result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CustomerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCustomerApiServiceFactory implements Factory<CustomerApiService> {
  /**
   * This is the factory's only state; it is final and set once in the constructor, so the factory
   * cannot change after creation.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCustomerApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApiService get() {
    return provideCustomerApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCustomerApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCustomerApiServiceFactory(retrofitProvider);
  }

  public static CustomerApiService provideCustomerApiService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting null
    // reach the injected class.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomerApiService(retrofit));
  }
}
