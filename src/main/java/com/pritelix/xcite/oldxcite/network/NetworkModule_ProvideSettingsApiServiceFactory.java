/*
 * Supplies a SettingsApiService by handing the Retrofit from retrofitProvider to
 * NetworkModule.INSTANCE.provideSettingsApiService and rejecting a null result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.SettingsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSettingsApiServiceFactory implements Factory<SettingsApiService> {
  /**
   * Final and assigned once, so a given factory always builds services from the same provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSettingsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApiService get() {
    // Nothing is cached here; each call reruns the module method with a Retrofit freshly obtained
    // from the provider.
    return provideSettingsApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSettingsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSettingsApiServiceFactory(retrofitProvider);
  }

  public static SettingsApiService provideSettingsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSettingsApiService(retrofit));
  }
}
