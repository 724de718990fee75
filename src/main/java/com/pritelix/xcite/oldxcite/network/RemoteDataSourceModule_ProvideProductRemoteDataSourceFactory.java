/*
 * Feeds a ProductRemoteDataSource into Dagger's graph. The factory keeps providers for Moshi and
 * ProductApiService. get() resolves them and passes them to the static
 * provideProductRemoteDataSource(), which calls RemoteDataSourceModule.INSTANCE and throws on a
 * null result. create() offers a static route to a new factory from the same two providers.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.ProductApiService;
import com.pritelix.xcite.oldxcite.network.sources.ProductRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideProductRemoteDataSourceFactory implements Factory<ProductRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Not read at construction, so the service is only obtained when get() runs.
   */
  private final Provider<ProductApiService> productApiServiceProvider;

  public RemoteDataSourceModule_ProvideProductRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<ProductApiService> productApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.productApiServiceProvider = productApiServiceProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    return provideProductRemoteDataSource(moshiProvider.get(), productApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideProductRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<ProductApiService> productApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideProductRemoteDataSourceFactory(moshiProvider, productApiServiceProvider);
  }

  public static ProductRemoteDataSource provideProductRemoteDataSource(Moshi moshi, ProductApiService productApiService) {
    // Both paths, get() and direct calls, share this null check.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideProductRemoteDataSource(moshi, productApiService));
  }
}
