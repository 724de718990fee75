/*
 * A Dagger factory for AboutRepository. It holds providers for the dispatcher provider, the about
 * remote data source and the about page menu mapper. get resolves all three and passes them to the
 * static provideAboutRepository, which calls DomainModule.provideAboutRepository and throws if
 * that returns null. create only stores the providers, so no dependency is resolved until get.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.about.AboutPageMenuMapper;
import com.pritelix.xcite.oldxcite.network.sources.AboutRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAboutRepositoryFactory implements Factory<AboutRepository> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<AboutRemoteDataSource> aboutRemoteDataSourceProvider;

  private final Provider<AboutPageMenuMapper> aboutPageMenuMapperProvider;

  public DomainModule_ProvideAboutRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AboutRemoteDataSource> aboutRemoteDataSourceProvider, Provider<AboutPageMenuMapper> aboutPageMenuMapperProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.aboutRemoteDataSourceProvider = aboutRemoteDataSourceProvider;
    this.aboutPageMenuMapperProvider = aboutPageMenuMapperProvider;
  }

  @Override
  public AboutRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order.
    // If one throws, the later providers are not called and no repository is built.
    return provideAboutRepository(dispatcherProviderProvider.get(), aboutRemoteDataSourceProvider.get(), aboutPageMenuMapperProvider.get());
  }

  public static DomainModule_ProvideAboutRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AboutRemoteDataSource> aboutRemoteDataSourceProvider, Provider<AboutPageMenuMapper> aboutPageMenuMapperProvider) {
    return new DomainModule_ProvideAboutRepositoryFactory(dispatcherProviderProvider, aboutRemoteDataSourceProvider, aboutPageMenuMapperProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the repository here, without a
   * factory or any providers.
   */
  public static AboutRepository provideAboutRepository(DispatcherProvider dispatcherProvider, AboutRemoteDataSource aboutRemoteDataSource, AboutPageMenuMapper aboutPageMenuMapper) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideAboutRepository(dispatcherProvider, aboutRemoteDataSource, aboutPageMenuMapper));
  }
}
