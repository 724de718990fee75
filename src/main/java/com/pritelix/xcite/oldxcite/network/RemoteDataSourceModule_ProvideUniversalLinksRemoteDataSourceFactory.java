/*
 * Provides a UniversalLinksRemoteDataSource for Dagger. The factory holds providers for Moshi and
 * UniversalLinksApiService. On get(), it resolves both and calls the static
 * provideUniversalLinksRemoteDataSource(), which obtains the source from
 * RemoteDataSourceModule.INSTANCE and throws if it is null. create() builds a factory from the two
 * providers, and the static method also serves callers that already hold both instances.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.UniversalLinksApiService;
import com.pritelix.xcite.oldxcite.network.sources.UniversalLinksRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideUniversalLinksRemoteDataSourceFactory implements Factory<UniversalLinksRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<UniversalLinksApiService> universalLinksApiServiceProvider;

  public RemoteDataSourceModule_ProvideUniversalLinksRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<UniversalLinksApiService> universalLinksApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.universalLinksApiServiceProvider = universalLinksApiServiceProvider;
  }

  @Override
  public UniversalLinksRemoteDataSource get() {
    // Each get() resolves the providers anew and calls the module again; reuse, if any, comes from
    // them.
    return provideUniversalLinksRemoteDataSource(moshiProvider.get(), universalLinksApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideUniversalLinksRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<UniversalLinksApiService> universalLinksApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideUniversalLinksRemoteDataSourceFactory(moshiProvider, universalLinksApiServiceProvider);
  }

  public static UniversalLinksRemoteDataSource provideUniversalLinksRemoteDataSource(Moshi moshi, UniversalLinksApiService universalLinksApiService) {
    // The null check applies on both call paths.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideUniversalLinksRemoteDataSource(moshi, universalLinksApiService));
  }
}
