/*
 * Supplies a CartUseCase as a Dagger Factory that combines three repositories: cart, config and
 * wish list. get() fetches each from its stored provider and hands them to
 * DomainUseCases.INSTANCE. The static provideCartUseCase step rejects a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository;
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideCartUseCaseFactory implements Factory<CartUseCase> {
  /**
   * Providers are kept as given; none of them is called before get().
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  public DomainUseCases_ProvideCartUseCaseFactory(Provider<CartRepository> cartRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  /**
   * Asks the cart, config and wish list providers in that order on every call. If one throws, the
   * later ones are skipped and no use case is built.
   */
  @Override
  public CartUseCase get() {
    return provideCartUseCase(cartRepositoryProvider.get(), configRepositoryProvider.get(), wishListRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideCartUseCaseFactory create(Provider<CartRepository> cartRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider) {
    return new DomainUseCases_ProvideCartUseCaseFactory(cartRepositoryProvider, configRepositoryProvider, wishListRepositoryProvider);
  }

  /**
   * Usable with ready-made repositories; throws a NullPointerException on a null module result.
   */
  public static CartUseCase provideCartUseCase(CartRepository cartRepository, ConfigRepository configRepository, WishListRepository wishListRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideCartUseCase(cartRepository, configRepository, wishListRepository));
  }
}
