/*
 * Lets Dagger obtain a DashboardRemoteDataSource. The factory holds providers for Moshi and
 * DashboardApiService, and get() resolves them and calls RemoteDataSourceModule.INSTANCE through
 * the static provideDashboardRemoteDataSource(). That static method can also be called directly
 * with ready instances, skipping the providers. create() just pairs the two providers in a new
 * factory.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.DashboardApiService;
import com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideDashboardRemoteDataSourceFactory implements Factory<DashboardRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Read only inside get(), not at construction.
   */
  private final Provider<DashboardApiService> dashboardApiServiceProvider;

  public RemoteDataSourceModule_ProvideDashboardRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<DashboardApiService> dashboardApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.dashboardApiServiceProvider = dashboardApiServiceProvider;
  }

  @Override
  public DashboardRemoteDataSource get() {
    // Both providers are queried on every call.
    return provideDashboardRemoteDataSource(moshiProvider.get(), dashboardApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideDashboardRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<DashboardApiService> dashboardApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideDashboardRemoteDataSourceFactory(moshiProvider, dashboardApiServiceProvider);
  }

  public static DashboardRemoteDataSource provideDashboardRemoteDataSource(Moshi moshi, DashboardApiService dashboardApiService) {
    // The module's result must not be null; a null throws here.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideDashboardRemoteDataSource(moshi, dashboardApiService));
  }
}
