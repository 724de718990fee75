/*
 * Turns the Retrofit from retrofitProvider into a DashboardApiService through
 * NetworkModule.INSTANCE.provideDashboardApiService.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.DashboardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDashboardApiServiceFactory implements Factory<DashboardApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDashboardApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApiService get() {
    // The provider is queried on every call, so the provider's own scoping decides whether the
    // same Retrofit is reused.
    return provideDashboardApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDashboardApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDashboardApiServiceFactory(retrofitProvider);
  }

  public static DashboardApiService provideDashboardApiService(Retrofit retrofit) {
    // A null result from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDashboardApiService(retrofit));
  }
}
