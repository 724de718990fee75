/*
 * Builds a CategoryDetailsRemoteDataSource by passing a Moshi and a CategoryDetailsApiService to
 * RemoteDataSourceModule.INSTANCE.provideCategoryDetailsRemoteDataSource. The service type is the
 * one NetworkModule_ProvideCategoryDetailRetrofitFactory returns, so this factory depends on a
 * Retrofit-built service, not on Retrofit itself.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService;
import com.pritelix.xcite.oldxcite.network.sources.CategoryDetailsRemoteDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideCategoryDetailsRemoteDataSourceFactory implements Factory<CategoryDetailsRemoteDataSource> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Held as a provider so that constructing this factory does not force the category-details
   * service to be created.
   */
  private final Provider<CategoryDetailsApiService> categoryDetailsApiServiceProvider;

  public RemoteDataSourceModule_ProvideCategoryDetailsRemoteDataSourceFactory(Provider<Moshi> moshiProvider, Provider<CategoryDetailsApiService> categoryDetailsApiServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.categoryDetailsApiServiceProvider = categoryDetailsApiServiceProvider;
  }

  @Override
  public CategoryDetailsRemoteDataSource get() {
    // Moshi is resolved first and then the service, on every call, since the factory keeps no
    // result between calls.
    return provideCategoryDetailsRemoteDataSource(moshiProvider.get(), categoryDetailsApiServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCategoryDetailsRemoteDataSourceFactory create(Provider<Moshi> moshiProvider, Provider<CategoryDetailsApiService> categoryDetailsApiServiceProvider) {
    return new RemoteDataSourceModule_ProvideCategoryDetailsRemoteDataSourceFactory(moshiProvider, categoryDetailsApiServiceProvider);
  }

  public static CategoryDetailsRemoteDataSource provideCategoryDetailsRemoteDataSource(Moshi moshi, CategoryDetailsApiService categoryDetailsApiService) {
    // Throws if the module returns null, keeping null out of every class that injects this data
    // source.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCategoryDetailsRemoteDataSource(moshi, categoryDetailsApiService));
  }
}
