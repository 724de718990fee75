/*
 * Supplies a UserSessionRepository as a Dagger Factory. On each get() it fetches a customer mapper
 * and a data store repository from the stored providers and passes them to DomainModule.INSTANCE.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUserSessionRepositoryFactory implements Factory<UserSessionRepository> {
  /**
   * Stored without checks and used only inside get().
   */
  private final Provider<CustomerMapper> customerMapperProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public DomainModule_ProvideUserSessionRepositoryFactory(Provider<CustomerMapper> customerMapperProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.customerMapperProvider = customerMapperProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  /**
   * Nothing is cached, so repeated calls ask both providers and the module again.
   */
  @Override
  public UserSessionRepository get() {
    return provideUserSessionRepository(customerMapperProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static DomainModule_ProvideUserSessionRepositoryFactory create(Provider<CustomerMapper> customerMapperProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new DomainModule_ProvideUserSessionRepositoryFactory(customerMapperProvider, dataStoreRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
   * never returns null.
   */
  public static UserSessionRepository provideUserSessionRepository(CustomerMapper customerMapper, DataStoreRepository dataStoreRepository) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideUserSessionRepository(customerMapper, dataStoreRepository));
  }
}
