/*
 * Supplies a CmsRemoteDataSource to Dagger: get() pulls a Moshi and a CmsApiService from the two
 * stored providers and passes them to RemoteDataSourceModule.INSTANCE. The static create() wraps
 * the providers in a new factory. The static provideCmsRemoteDataSource() makes the module call on
 * its own, for callers that already hold both instances.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CmsApiService;
import com.pritelix.xcite.oldxcite.network.sources.CmsRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideCmsRemoteDataSourceFactory implements Factory<CmsRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<CmsApiService> cmsApiServiceProvider;

  public RemoteDataSourceModule_ProvideCmsRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<CmsApiService> cmsApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.cmsApiServiceProvider = cmsApiServiceProvider;
  }

  @Override
  public CmsRemoteDataSource get() {
    // Both providers are asked again on each call, and nothing is cached here.
    return provideCmsRemoteDataSource(moshiProvider.get(), cmsApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCmsRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<CmsApiService> cmsApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideCmsRemoteDataSourceFactory(moshiProvider, cmsApiServiceProvider);
  }

  public static CmsRemoteDataSource provideCmsRemoteDataSource(Moshi moshi, CmsApiService cmsApiService) {
    // A null from the module throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCmsRemoteDataSource(moshi, cmsApiService));
  }
}
