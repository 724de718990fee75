/*
 * Builds ProductDetailsRepository objects for Dagger. It holds providers for a DispatcherProvider,
 * a ProductDetailsMapper and a ProductRemoteDataSource. Each get() resolves them and passes them
 * to the static provideProductDetailsRepository. That method calls the DomainModule singleton and
 * rejects a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper;
import com.pritelix.xcite.oldxcite.network.sources.ProductRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideProductDetailsRepositoryFactory implements Factory<ProductDetailsRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProductDetailsMapper> productDetailsMapperProvider;

  private final Provider<ProductRemoteDataSource> productRemoteDataSourceProvider;

  // Only stores the providers; nothing is resolved until get().
  public DomainModule_ProvideProductDetailsRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProductDetailsMapper> productDetailsMapperProvider,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.productDetailsMapperProvider = productDetailsMapperProvider;
    this.productRemoteDataSourceProvider = productRemoteDataSourceProvider;
  }

  @Override
  public ProductDetailsRepository get() {
    // The mapper comes before the remote source here, matching the static method's parameter
    // order. Since the types differ, a wrong order fails to compile. Each call asks every provider
    // again and keeps nothing.
    return provideProductDetailsRepository(dispatcherProvider.get(), productDetailsMapperProvider.get(), productRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideProductDetailsRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProductDetailsMapper> productDetailsMapperProvider,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider) {
    // Only wraps the constructor; the argument order matches the constructor's.
    return new DomainModule_ProvideProductDetailsRepositoryFactory(dispatcherProvider, productDetailsMapperProvider, productRemoteDataSourceProvider);
  }

  public static ProductDetailsRepository provideProductDetailsRepository(
      DispatcherProvider dispatcherProvider, ProductDetailsMapper productDetailsMapper,
      ProductRemoteDataSource productRemoteDataSource) {
    // A null from the module raises NullPointerException here, so get() and direct callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideProductDetailsRepository(dispatcherProvider, productDetailsMapper, productRemoteDataSource));
  }
}
