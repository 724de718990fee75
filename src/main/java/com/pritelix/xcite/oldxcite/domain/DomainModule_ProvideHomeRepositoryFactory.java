/*
 * Builds HomeRepository objects for Dagger. It holds providers for a HomeMapper, a
 * DispatcherProvider and a HomeRemoteDataSource. get() resolves all three and passes them to the
 * static provideHomeRepository, which calls the DomainModule singleton and rejects a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper;
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeMapper> homeMapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public DomainModule_ProvideHomeRepositoryFactory(Provider<HomeMapper> homeMapperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.homeMapperProvider = homeMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // The mapper comes first here, unlike the sibling factories where the dispatcher leads. The
    // order matches the static method's parameters, and because every parameter has a distinct
    // type, a wrong order fails to compile. Nothing is cached, so every call asks each provider
    // again.
    return provideHomeRepository(homeMapperProvider.get(), dispatcherProvider.get(), homeRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideHomeRepositoryFactory create(
      Provider<HomeMapper> homeMapperProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    // Only wraps the constructor; no provider is resolved yet.
    return new DomainModule_ProvideHomeRepositoryFactory(homeMapperProvider, dispatcherProvider, homeRemoteDataSourceProvider);
  }

  public static HomeRepository provideHomeRepository(HomeMapper homeMapper,
      DispatcherProvider dispatcherProvider, HomeRemoteDataSource homeRemoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideHomeRepository(homeMapper, dispatcherProvider, homeRemoteDataSource));
  }
}
