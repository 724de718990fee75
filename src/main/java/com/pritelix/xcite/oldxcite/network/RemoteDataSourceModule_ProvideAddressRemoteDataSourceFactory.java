/*
 * Supplies an AddressRemoteDataSource that
 * RemoteDataSourceModule.INSTANCE.provideAddressRemoteDataSource builds from a Moshi and an
 * AddressApiService, each drawn from its own provider when get() runs.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.AddressApiService;
import com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideAddressRemoteDataSourceFactory implements Factory<AddressRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Kept as a provider so the address service is resolved only when a data source is actually
   * requested.
   */
  private final Provider<AddressApiService> addressApiServiceProvider;

  public RemoteDataSourceModule_ProvideAddressRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<AddressApiService> addressApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.addressApiServiceProvider = addressApiServiceProvider;
  }

  @Override
  public AddressRemoteDataSource get() {
    // Nothing is cached, so every call resolves both providers and runs the module method again;
    // results can differ between calls unless the providers are scoped.
    return provideAddressRemoteDataSource(moshiProvider.get(), addressApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideAddressRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<AddressApiService> addressApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideAddressRemoteDataSourceFactory(moshiProvider, addressApiServiceProvider);
  }

  public static AddressRemoteDataSource provideAddressRemoteDataSource(Moshi moshi, AddressApiService addressApiService) {
    // The arguments reach the module in Moshi-then-service order, and a null result is turned into
    // an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideAddressRemoteDataSource(moshi, addressApiService));
  }
}
