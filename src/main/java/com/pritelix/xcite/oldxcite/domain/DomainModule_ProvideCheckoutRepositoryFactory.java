/*
 * Builds a CheckoutRepository on demand as a Dagger Factory. The constructor and create only store
 * the four providers. Each get() call pulls a dispatcher provider, a cart info mapper, a data
 * store repository and a checkout remote data source from those providers and passes them to
 * DomainModule.INSTANCE. The static provideCheckoutRepository step rejects a null result, so
 * callers never receive null from get().
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper;
import com.pritelix.xcite.oldxcite.network.sources.CheckoutRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  /**
   * The providers are stored as given, with no null checks. A null provider surfaces only as a
   * NullPointerException when get() calls it.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CartInfoMapper> cartInfoMapperProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider;

  public DomainModule_ProvideCheckoutRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CartInfoMapper> cartInfoMapperProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider, Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.cartInfoMapperProvider = cartInfoMapperProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.checkoutRemoteDataSourceProvider = checkoutRemoteDataSourceProvider;
  }

  /**
   * Each call re-reads all four providers and asks the module again, so this class caches nothing.
   * Whether the same repository comes back depends only on the providers supplied. Arguments are
   * evaluated left to right, so if one provider throws, the later ones are never asked.
   */
  @Override
  public CheckoutRepository get() {
    return provideCheckoutRepository(dispatcherProviderProvider.get(), cartInfoMapperProvider.get(), dataStoreRepositoryProvider.get(), checkoutRemoteDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point with the same parameter order.
   */
  public static DomainModule_ProvideCheckoutRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CartInfoMapper> cartInfoMapperProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider, Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider) {
    return new DomainModule_ProvideCheckoutRepositoryFactory(dispatcherProviderProvider, cartInfoMapperProvider, dataStoreRepositoryProvider, checkoutRemoteDataSourceProvider);
  }

  /**
   * Can be called directly with ready-made instances, without going through the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null,
   * instead of passing null on.
   */
  public static CheckoutRepository provideCheckoutRepository(DispatcherProvider dispatcherProvider, CartInfoMapper cartInfoMapper, DataStoreRepository dataStoreRepository, CheckoutRemoteDataSource checkoutRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCheckoutRepository(dispatcherProvider, cartInfoMapper, dataStoreRepository, checkoutRemoteDataSource));
  }
}
