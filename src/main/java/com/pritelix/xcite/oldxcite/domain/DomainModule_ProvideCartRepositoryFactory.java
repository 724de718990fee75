/*
 * A Dagger factory for CartRepository. It draws on five providers: the dispatcher provider, the
 * cart info and add-to-cart mappers, the cart remote data source and the DataStoreRepository. get
 * resolves them all in parameter order and passes them to the static provideCartRepository. That
 * method delegates to DomainModule and throws if the module returns null.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.network.model.response.cart.AddToCartMapper;
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper;
import com.pritelix.xcite.oldxcite.network.sources.CartRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CartInfoMapper> cartInfoMapperProvider;

  private final Provider<AddToCartMapper> addToCartMapperProvider;

  private final Provider<CartRemoteDataSource> cartRemoteDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * The constructor only stores the five providers. Nothing is resolved until get, so building the
   * factory is cheap even when a dependency is costly to create.
   */
  public DomainModule_ProvideCartRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CartInfoMapper> cartInfoMapperProvider, Provider<AddToCartMapper> addToCartMapperProvider, Provider<CartRemoteDataSource> cartRemoteDataSourceProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.cartInfoMapperProvider = cartInfoMapperProvider;
    this.addToCartMapperProvider = addToCartMapperProvider;
    this.cartRemoteDataSourceProvider = cartRemoteDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public CartRepository get() {
    // A new set of dependencies is requested on every call. Whether the DataStoreRepository or the
    // mappers are shared across calls depends on how their own providers are scoped, not on this
    // factory.
    return provideCartRepository(dispatcherProviderProvider.get(), cartInfoMapperProvider.get(), addToCartMapperProvider.get(), cartRemoteDataSourceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static DomainModule_ProvideCartRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CartInfoMapper> cartInfoMapperProvider, Provider<AddToCartMapper> addToCartMapperProvider, Provider<CartRemoteDataSource> cartRemoteDataSourceProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new DomainModule_ProvideCartRepositoryFactory(dispatcherProviderProvider, cartInfoMapperProvider, addToCartMapperProvider, cartRemoteDataSourceProvider, dataStoreRepositoryProvider);
  }

  /**
   * Argument order here must match DomainModule.provideCartRepository exactly. Two of the five
   * parameters are mappers in the same package, so a swap in this order would show up as a type
   * error.
   */
  public static CartRepository provideCartRepository(DispatcherProvider dispatcherProvider, CartInfoMapper cartInfoMapper, AddToCartMapper addToCartMapper, CartRemoteDataSource cartRemoteDataSource, DataStoreRepository dataStoreRepository) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCartRepository(dispatcherProvider, cartInfoMapper, addToCartMapper, cartRemoteDataSource, dataStoreRepository));
  }
}
