/*
 * Provides a ShowroomApiService. get() fetches a Retrofit and passes it to
 * NetworkModule.INSTANCE.provideShowroomApiService, whose return value must not be null.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.ShowroomApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideShowroomApiServiceFactory implements Factory<ShowroomApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideShowroomApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowroomApiService get() {
    return provideShowroomApiService(retrofitProvider.get());
  }

  /**
   * Each create() call returns a new factory; the provider is not resolved until get() is called.
   */
  public static NetworkModule_ProvideShowroomApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideShowroomApiServiceFactory(retrofitProvider);
  }

  public static ShowroomApiService provideShowroomApiService(Retrofit retrofit) {
    // A null from the module method becomes an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShowroomApiService(retrofit));
  }
}
