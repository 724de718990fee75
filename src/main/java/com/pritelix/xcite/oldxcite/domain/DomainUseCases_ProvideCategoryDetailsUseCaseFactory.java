/*
 * Supplies a CategoryDetailsUseCase as a Dagger Factory built from four repositories: category
 * details, config, wish list and user session. The constructor and create just keep their
 * providers. get() fetches one repository from each provider and forwards them through
 * provideCategoryDetailsUseCase to DomainUseCases.INSTANCE, which must not return null.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository;
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideCategoryDetailsUseCaseFactory implements Factory<CategoryDetailsUseCase> {
  /**
   * Stored without null checks; a null provider surfaces only as a NullPointerException in get().
   */
  private final Provider<CategoryDetailsRepository> categoryDetailsRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public DomainUseCases_ProvideCategoryDetailsUseCaseFactory(Provider<CategoryDetailsRepository> categoryDetailsRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.categoryDetailsRepositoryProvider = categoryDetailsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * Each call re-fetches all four repositories in parameter order and asks the module again. The
   * class keeps no result, so sharing an instance across calls depends on the providers supplied.
   */
  @Override
  public CategoryDetailsUseCase get() {
    return provideCategoryDetailsUseCase(categoryDetailsRepositoryProvider.get(), configRepositoryProvider.get(), wishListRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static DomainUseCases_ProvideCategoryDetailsUseCaseFactory create(Provider<CategoryDetailsRepository> categoryDetailsRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new DomainUseCases_ProvideCategoryDetailsUseCaseFactory(categoryDetailsRepositoryProvider, configRepositoryProvider, wishListRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * Direct route for callers that already hold the four repositories. checkNotNullFromProvides
   * throws a NullPointerException instead of returning null.
   */
  public static CategoryDetailsUseCase provideCategoryDetailsUseCase(CategoryDetailsRepository categoryDetailsRepository, ConfigRepository configRepository, WishListRepository wishListRepository, UserSessionRepository userSessionRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideCategoryDetailsUseCase(categoryDetailsRepository, configRepository, wishListRepository, userSessionRepository));
  }
}
