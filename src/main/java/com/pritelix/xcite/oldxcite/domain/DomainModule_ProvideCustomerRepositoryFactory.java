/*
 * Builds CustomerRepository objects for Dagger. The constructor or create stores three providers.
 * Each get() call pulls a DispatcherProvider, a CustomerRemoteDataSource and an AccountMenuMapper
 * from them and passes them to the static provideCustomerRepository. That static method delegates
 * to the DomainModule singleton and rejects a null result, so direct calls and provider-based
 * calls go through the same check.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper;
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  // The providers are stored unresolved, so no dependency is touched until get() runs.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CustomerRemoteDataSource> customerRemoteDataSourceProvider;

  private final Provider<AccountMenuMapper> accountMenuMapperProvider;

  public DomainModule_ProvideCustomerRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CustomerRemoteDataSource> customerRemoteDataSourceProvider,
      Provider<AccountMenuMapper> accountMenuMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.customerRemoteDataSourceProvider = customerRemoteDataSourceProvider;
    this.accountMenuMapperProvider = accountMenuMapperProvider;
  }

  @Override
  public CustomerRepository get() {
    // Every call asks all three providers again and keeps nothing itself, so each call reaches
    // DomainModule anew; any reuse of a repository comes from the module or the providers, not
    // from this class.
    return provideCustomerRepository(dispatcherProvider.get(), customerRemoteDataSourceProvider.get(), accountMenuMapperProvider.get());
  }

  public static DomainModule_ProvideCustomerRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CustomerRemoteDataSource> customerRemoteDataSourceProvider,
      Provider<AccountMenuMapper> accountMenuMapperProvider) {
    return new DomainModule_ProvideCustomerRepositoryFactory(dispatcherProvider, customerRemoteDataSourceProvider, accountMenuMapperProvider);
  }

  public static CustomerRepository provideCustomerRepository(
      DispatcherProvider dispatcherProvider, CustomerRemoteDataSource customerRemoteDataSource,
      AccountMenuMapper accountMenuMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCustomerRepository(dispatcherProvider, customerRemoteDataSource, accountMenuMapper));
  }
}
