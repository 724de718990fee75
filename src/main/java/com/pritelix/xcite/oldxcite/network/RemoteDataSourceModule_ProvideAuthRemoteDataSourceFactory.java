/*
 * Produces an AuthRemoteDataSource by passing a Moshi and an AuthApiService to
 * RemoteDataSourceModule.INSTANCE.provideAuthRemoteDataSource. AuthApiService is imported from the
 * data.remote.services package, not the network.service package that the other services here come
 * from.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService;
import com.pritelix.xcite.oldxcite.network.sources.AuthRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory implements Factory<AuthRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  public RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<AuthApiService> authApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    // Both providers are resolved on each call, Moshi first and then the service, and the result
    // is not kept.
    return provideAuthRemoteDataSource(moshiProvider.get(), authApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<AuthApiService> authApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory(moshiProvider, authApiServiceProvider);
  }

  public static AuthRemoteDataSource provideAuthRemoteDataSource(Moshi moshi, AuthApiService authApiService) {
    // Throws if the module returns null, so an injected AuthRemoteDataSource is never null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideAuthRemoteDataSource(moshi, authApiService));
  }
}
