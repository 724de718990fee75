/*
 * A Dagger factory for AddressRepository, built from a dispatcher provider and the address remote
 * data source. get resolves both providers and passes them to the static provideAddressRepository,
 * which calls DomainModule and throws if it returns null. The factory caches nothing, so every get
 * produces whatever the module returns for freshly resolved dependencies.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.address.AddressRepository;
import com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  public DomainModule_ProvideAddressRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
  }

  @Override
  public AddressRepository get() {
    // Providers are asked in parameter order: first the dispatcher provider, then the data source.
    return provideAddressRepository(dispatcherProviderProvider.get(), addressRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideAddressRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider) {
    return new DomainModule_ProvideAddressRepositoryFactory(dispatcherProviderProvider, addressRemoteDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an immediate exception here, not at
   * the point of use.
   */
  public static AddressRepository provideAddressRepository(DispatcherProvider dispatcherProvider, AddressRemoteDataSource addressRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideAddressRepository(dispatcherProvider, addressRemoteDataSource));
  }
}
