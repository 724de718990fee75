/*
 * Provides AuthApiService to Dagger. get() obtains Retrofit from the stored provider and asks
 * NetworkModule's instance to build the service, rejecting a null result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  /**
   * Kept as a provider rather than a Retrofit, so the Retrofit instance is resolved on each get()
   * and not when this factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApiService provideAuthApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApiService(retrofit));
  }
}
