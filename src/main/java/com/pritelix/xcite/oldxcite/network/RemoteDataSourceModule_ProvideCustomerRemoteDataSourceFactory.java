/*
 * Resolves a CustomerRemoteDataSource for Dagger. get() takes a Moshi and a CustomerApiService
 * from its providers, in that order, and hands both to the static
 * provideCustomerRemoteDataSource(). That method asks RemoteDataSourceModule.INSTANCE for the
 * source and rejects a null result. create() is a static way to build the factory from the two
 * providers.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CustomerApiService;
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideCustomerRemoteDataSourceFactory implements Factory<CustomerRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<CustomerApiService> customerApiServiceProvider;

  public RemoteDataSourceModule_ProvideCustomerRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<CustomerApiService> customerApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.customerApiServiceProvider = customerApiServiceProvider;
  }

  @Override
  public CustomerRemoteDataSource get() {
    // Nothing is cached, so every get() resolves both dependencies and calls the module again.
    return provideCustomerRemoteDataSource(moshiProvider.get(), customerApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCustomerRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<CustomerApiService> customerApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideCustomerRemoteDataSourceFactory(moshiProvider, customerApiServiceProvider);
  }

  public static CustomerRemoteDataSource provideCustomerRemoteDataSource(Moshi moshi, CustomerApiService customerApiService) {
    // A null return fails at this point with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCustomerRemoteDataSource(moshi, customerApiService));
  }
}
