/*
 * Builds AboutApiService for Dagger from the app's Retrofit. The factory keeps the Retrofit
 * provider, reads it on every get() and passes it to NetworkModule.INSTANCE; a null service from
 * the module throws.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.AboutApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAboutApiServiceFactory implements Factory<AboutApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAboutApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutApiService get() {
    return provideAboutApiService(retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call, because each one wraps the provider it is given.
   */
  public static NetworkModule_ProvideAboutApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAboutApiServiceFactory(retrofitProvider);
  }

  public static AboutApiService provideAboutApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAboutApiService(retrofit));
  }
}
