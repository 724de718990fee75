/*
 * Supplies a WishListRepository as a Dagger Factory. get() pulls a dispatcher provider, a wish
 * list remote data source and a wish list products mapper from the stored providers. It passes
 * them, in that order, to DomainModule.INSTANCE and refuses a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.WishListProductsMapper;
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideWishListRepositoryFactory implements Factory<WishListRepository> {
  /**
   * Held as passed; a null provider is only noticed as a NullPointerException in get().
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<WishListRemoteDataSource> wishListRemoteDataSourceProvider;

  private final Provider<WishListProductsMapper> wishListProductsMapperProvider;

  public DomainModule_ProvideWishListRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<WishListRemoteDataSource> wishListRemoteDataSourceProvider, Provider<WishListProductsMapper> wishListProductsMapperProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.wishListRemoteDataSourceProvider = wishListRemoteDataSourceProvider;
    this.wishListProductsMapperProvider = wishListProductsMapperProvider;
  }

  /**
   * Each call asks all three providers again, left to right, and creates nothing itself. Reuse of
   * one repository across calls depends entirely on the providers given.
   */
  @Override
  public WishListRepository get() {
    return provideWishListRepository(dispatcherProviderProvider.get(), wishListRemoteDataSourceProvider.get(), wishListProductsMapperProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static DomainModule_ProvideWishListRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<WishListRemoteDataSource> wishListRemoteDataSourceProvider, Provider<WishListProductsMapper> wishListProductsMapperProvider) {
    return new DomainModule_ProvideWishListRepositoryFactory(dispatcherProviderProvider, wishListRemoteDataSourceProvider, wishListProductsMapperProvider);
  }

  /**
   * Direct path for callers that already hold the three instances. Throws a NullPointerException
   * if the module returns null.
   */
  public static WishListRepository provideWishListRepository(DispatcherProvider dispatcherProvider, WishListRemoteDataSource wishListRemoteDataSource, WishListProductsMapper wishListProductsMapper) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideWishListRepository(dispatcherProvider, wishListRemoteDataSource, wishListProductsMapper));
  }
}
