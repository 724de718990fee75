/*
 * Builds DashboardRepository objects for Dagger from two providers, one for a DispatcherProvider
 * and one for a DashboardRemoteDataSource. get() resolves both and passes them to the static
 * provideDashboardRepository. That method calls the DomainModule singleton and rejects a null
 * result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.dashboard.DashboardRepository;
import com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DashboardRemoteDataSource> dashboardRemoteDataSourceProvider;

  public DomainModule_ProvideDashboardRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DashboardRemoteDataSource> dashboardRemoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dashboardRemoteDataSourceProvider = dashboardRemoteDataSourceProvider;
  }

  @Override
  public DashboardRepository get() {
    // Both providers are queried on every call and nothing is cached here, so each call reaches
    // DomainModule again.
    return provideDashboardRepository(dispatcherProvider.get(), dashboardRemoteDataSourceProvider.get());
  }

  // Only wraps the constructor; the providers are not resolved or checked for null at this point.
  public static DomainModule_ProvideDashboardRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DashboardRemoteDataSource> dashboardRemoteDataSourceProvider) {
    return new DomainModule_ProvideDashboardRepositoryFactory(dispatcherProvider, dashboardRemoteDataSourceProvider);
  }

  public static DashboardRepository provideDashboardRepository(
      DispatcherProvider dispatcherProvider, DashboardRemoteDataSource dashboardRemoteDataSource) {
    // A null return from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideDashboardRepository(dispatcherProvider, dashboardRemoteDataSource));
  }
}
