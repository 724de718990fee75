/*
 * Supplies SettingsRemoteDataSource instances to Dagger from a Moshi and a SettingsApiService.
 * get() reads the two providers and calls the static provideSettingsRemoteDataSource(), so the
 * module call through RemoteDataSourceModule.INSTANCE and its null check live in one place.
 * create() builds the factory from the providers.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.SettingsApiService;
import com.pritelix.xcite.oldxcite.network.sources.SettingsRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideSettingsRemoteDataSourceFactory implements Factory<SettingsRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<SettingsApiService> settingsApiServiceProvider;

  public RemoteDataSourceModule_ProvideSettingsRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<SettingsApiService> settingsApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.settingsApiServiceProvider = settingsApiServiceProvider;
  }

  @Override
  public SettingsRemoteDataSource get() {
    // Nothing is memoized here: every get() asks the providers and the module again.
    return provideSettingsRemoteDataSource(moshiProvider.get(), settingsApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideSettingsRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<SettingsApiService> settingsApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideSettingsRemoteDataSourceFactory(moshiProvider, settingsApiServiceProvider);
  }

  public static SettingsRemoteDataSource provideSettingsRemoteDataSource(Moshi moshi, SettingsApiService settingsApiService) {
    // If the module returns null, an exception is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideSettingsRemoteDataSource(moshi, settingsApiService));
  }
}
