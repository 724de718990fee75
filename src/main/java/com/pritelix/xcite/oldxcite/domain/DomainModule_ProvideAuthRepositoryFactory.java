/*
 * A Dagger factory for AuthRepository. It combines a dispatcher provider, a CustomerMapper, a
 * ForgotPasswordMapper and the auth remote data source. get resolves all four providers and passes
 * them to the static provideAuthRepository, which forwards them to DomainModule and throws if the
 * module returns null. Constructing the factory through create stores the providers and nothing
 * more.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.auth.AuthRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.ForgotPasswordMapper;
import com.pritelix.xcite.oldxcite.network.sources.AuthRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  private final Provider<ForgotPasswordMapper> forgotPasswordMapperProvider;

  private final Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

  /**
   * Each provider is kept under its own field and is not called here, so building the factory
   * never triggers dependency creation.
   */
  public DomainModule_ProvideAuthRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CustomerMapper> customerMapperProvider, Provider<ForgotPasswordMapper> forgotPasswordMapperProvider, Provider<AuthRemoteDataSource> authRemoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.customerMapperProvider = customerMapperProvider;
    this.forgotPasswordMapperProvider = forgotPasswordMapperProvider;
    this.authRemoteDataSourceProvider = authRemoteDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    // The arguments resolve left to right, so a failure in an early provider keeps the later ones
    // from being called at all.
    return provideAuthRepository(dispatcherProviderProvider.get(), customerMapperProvider.get(), forgotPasswordMapperProvider.get(), authRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideAuthRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CustomerMapper> customerMapperProvider, Provider<ForgotPasswordMapper> forgotPasswordMapperProvider, Provider<AuthRemoteDataSource> authRemoteDataSourceProvider) {
    return new DomainModule_ProvideAuthRepositoryFactory(dispatcherProviderProvider, customerMapperProvider, forgotPasswordMapperProvider, authRemoteDataSourceProvider);
  }

  /**
   * The mappers are passed to the module in the order customer, then forgot-password; reordering
   * the parameters would need the module call to change too.
   */
  public static AuthRepository provideAuthRepository(DispatcherProvider dispatcherProvider, CustomerMapper customerMapper, ForgotPasswordMapper forgotPasswordMapper, AuthRemoteDataSource authRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideAuthRepository(dispatcherProvider, customerMapper, forgotPasswordMapper, authRemoteDataSource));
  }
}
