/*
 * Supplies AddressApiService by taking Retrofit from the held provider at get() time and handing
 * it to NetworkModule.INSTANCE.provideAddressApiService, whose result must be non-null.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.AddressApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAddressApiServiceFactory implements Factory<AddressApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAddressApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApiService get() {
    // Retrofit is fetched only here, when a service is requested, not when the factory is
    // constructed.
    return provideAddressApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAddressApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAddressApiServiceFactory(retrofitProvider);
  }

  /**
   * Being static, this lets a caller that already has a Retrofit get the service without a
   * provider.
   */
  public static AddressApiService provideAddressApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAddressApiService(retrofit));
  }
}
