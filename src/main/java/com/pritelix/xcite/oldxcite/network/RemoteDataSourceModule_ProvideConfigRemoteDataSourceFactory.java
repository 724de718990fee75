/*
 * Builds a ConfigRemoteDataSource for Dagger from a Moshi and a ConfigApiService. get() reads both
 * providers and routes through the static provideConfigRemoteDataSource(), so both paths end in
 * the same RemoteDataSourceModule.INSTANCE call and null check. create() only wraps the two
 * providers.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.ConfigApiService;
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideConfigRemoteDataSourceFactory implements Factory<ConfigRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ConfigApiService> configApiServiceProvider;

  public RemoteDataSourceModule_ProvideConfigRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<ConfigApiService> configApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.configApiServiceProvider = configApiServiceProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // Each call asks the providers afresh, so any reuse of instances comes from them or the
    // module.
    return provideConfigRemoteDataSource(moshiProvider.get(), configApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideConfigRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<ConfigApiService> configApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideConfigRemoteDataSourceFactory(moshiProvider, configApiServiceProvider);
  }

  public static ConfigRemoteDataSource provideConfigRemoteDataSource(Moshi moshi, ConfigApiService configApiService) {
    // checkNotNullFromProvides turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideConfigRemoteDataSource(moshi, configApiService));
  }
}
