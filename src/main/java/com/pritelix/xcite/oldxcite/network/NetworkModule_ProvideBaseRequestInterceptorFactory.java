/*
 * Supplies BaseRequestInterceptor to Dagger, built by NetworkModule.INSTANCE from a
 * DataStoreRepository. get() pulls the repository from its provider at call time, and a null
 * interceptor from the module throws instead of being injected.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.network.remote.interceptor.BaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBaseRequestInterceptorFactory implements Factory<BaseRequestInterceptor> {
  /**
   * Read on each get(); whether the repository is one shared object depends on how the graph binds
   * it.
   */
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public NetworkModule_ProvideBaseRequestInterceptorFactory(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public BaseRequestInterceptor get() {
    return provideBaseRequestInterceptor(dataStoreRepositoryProvider.get());
  }

  public static NetworkModule_ProvideBaseRequestInterceptorFactory create(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new NetworkModule_ProvideBaseRequestInterceptorFactory(dataStoreRepositoryProvider);
  }

  /**
   * A static entry point that takes the repository directly and can be used without a factory
   * instance.
   */
  public static BaseRequestInterceptor provideBaseRequestInterceptor(DataStoreRepository dataStoreRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseRequestInterceptor(dataStoreRepository));
  }
}
