/*
 * Supplies an OrdersApiService. get() reads a Retrofit from retrofitProvider, passes it to
 * NetworkModule.INSTANCE.provideOrderAPIService, and returns the null-checked result.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.OrdersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrderAPIServiceFactory implements Factory<OrdersApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrderAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApiService get() {
    // The factory caches nothing, so each get() returns whatever the module method produces for
    // the Retrofit obtained on that call.
    return provideOrderAPIService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrderAPIServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrderAPIServiceFactory(retrofitProvider);
  }

  public static OrdersApiService provideOrderAPIService(Retrofit retrofit) {
    // Throws when the module returns null, so no null service is ever handed out.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderAPIService(retrofit));
  }
}
