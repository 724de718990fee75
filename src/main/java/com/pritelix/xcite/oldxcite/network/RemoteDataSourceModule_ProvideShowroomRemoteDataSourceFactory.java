/*
 * Gives Dagger a ShowroomRemoteDataSource built by RemoteDataSourceModule.INSTANCE from a Moshi
 * and a ShowroomApiService. The factory stores one provider for each. get() resolves them per call
 * and passes them to the static provideShowroomRemoteDataSource(), and create() is the static way
 * to make the factory.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.ShowroomApiService;
import com.pritelix.xcite.oldxcite.network.sources.ShowroomRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideShowroomRemoteDataSourceFactory implements Factory<ShowroomRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ShowroomApiService> showroomApiServiceProvider;

  /**
   * Storing providers rather than instances defers resolution to get().
   */
  public RemoteDataSourceModule_ProvideShowroomRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<ShowroomApiService> showroomApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.showroomApiServiceProvider = showroomApiServiceProvider;
  }

  @Override
  public ShowroomRemoteDataSource get() {
    // Moshi is resolved before the service; no instance is cached.
    return provideShowroomRemoteDataSource(moshiProvider.get(), showroomApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideShowroomRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<ShowroomApiService> showroomApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideShowroomRemoteDataSourceFactory(moshiProvider, showroomApiServiceProvider);
  }

  public static ShowroomRemoteDataSource provideShowroomRemoteDataSource(Moshi moshi, ShowroomApiService showroomApiService) {
    // The module must return non-null; null here throws an exception.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideShowroomRemoteDataSource(moshi, showroomApiService));
  }
}
