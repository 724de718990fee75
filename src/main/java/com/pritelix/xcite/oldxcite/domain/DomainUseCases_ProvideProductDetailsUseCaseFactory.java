/*
 * Supplies a ProductDetailsUseCase as a Dagger Factory assembled from four repositories: config,
 * wish list, user session and product details. The constructor and create only store the
 * providers. get() fetches one repository from each and forwards them through
 * provideProductDetailsUseCase to DomainUseCases.INSTANCE, where a null result is refused.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.product.details.ProductDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideProductDetailsUseCaseFactory implements Factory<ProductDetailsUseCase> {
  /**
   * Stored unchecked; a null provider fails only as a NullPointerException once get() calls it.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ProductDetailsRepository> productDetailsRepositoryProvider;

  public DomainUseCases_ProvideProductDetailsUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<ProductDetailsRepository> productDetailsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.productDetailsRepositoryProvider = productDetailsRepositoryProvider;
  }

  /**
   * Fetches the repositories in the module method's parameter order, config first and product
   * details last. A throwing provider stops the ones after it. Nothing is cached, so each call
   * yields whatever the module returns for freshly fetched inputs.
   */
  @Override
  public ProductDetailsUseCase get() {
    return provideProductDetailsUseCase(configRepositoryProvider.get(), wishListRepositoryProvider.get(), userSessionRepositoryProvider.get(), productDetailsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DomainUseCases_ProvideProductDetailsUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<ProductDetailsRepository> productDetailsRepositoryProvider) {
    return new DomainUseCases_ProvideProductDetailsUseCaseFactory(configRepositoryProvider, wishListRepositoryProvider, userSessionRepositoryProvider, productDetailsRepositoryProvider);
  }

  /**
   * Direct path for callers holding the four repositories. The parameter types all differ, so a
   * swapped argument fails to compile. Throws a NullPointerException on a null module result.
   */
  public static ProductDetailsUseCase provideProductDetailsUseCase(ConfigRepository configRepository, WishListRepository wishListRepository, UserSessionRepository userSessionRepository, ProductDetailsRepository productDetailsRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideProductDetailsUseCase(configRepository, wishListRepository, userSessionRepository, productDetailsRepository));
  }
}
