/*
 * Supplies a CmsRepository as a Dagger Factory. get() takes a dispatcher provider and a CMS remote
 * data source from the stored providers and hands them to DomainModule.INSTANCE, whose result must
 * be non-null.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.cms.CmsRepository;
import com.pritelix.xcite.oldxcite.network.sources.CmsRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCmsRepositoryFactory implements Factory<CmsRepository> {
  /**
   * Kept as passed in; nothing checks these providers until get() runs.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CmsRemoteDataSource> cmsRemoteDataSourceProvider;

  public DomainModule_ProvideCmsRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CmsRemoteDataSource> cmsRemoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.cmsRemoteDataSourceProvider = cmsRemoteDataSourceProvider;
  }

  /**
   * Caches nothing: every call fetches both dependencies again and asks the module for a
   * repository.
   */
  @Override
  public CmsRepository get() {
    return provideCmsRepository(dispatcherProviderProvider.get(), cmsRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideCmsRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CmsRemoteDataSource> cmsRemoteDataSourceProvider) {
    return new DomainModule_ProvideCmsRepositoryFactory(dispatcherProviderProvider, cmsRemoteDataSourceProvider);
  }

  /**
   * Throws a NullPointerException rather than returning null if the module yields nothing.
   */
  public static CmsRepository provideCmsRepository(DispatcherProvider dispatcherProvider, CmsRemoteDataSource cmsRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCmsRepository(dispatcherProvider, cmsRemoteDataSource));
  }
}
