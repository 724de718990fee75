/*
 * Supplies a HomeUseCase as a Dagger Factory from four repositories: home, config, user session
 * and wish list. get() fetches one of each from the stored providers and passes them to
 * DomainUseCases.INSTANCE via provideHomeUseCase. That step turns a null result into an exception.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.HomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideHomeUseCaseFactory implements Factory<HomeUseCase> {
  /**
   * Providers are kept as handed in; none is invoked until get().
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  public DomainUseCases_ProvideHomeUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, home repository first. A provider that throws stops the
   * rest, and no use case is built. Nothing is cached, so every call asks the module again.
   */
  @Override
  public HomeUseCase get() {
    return provideHomeUseCase(homeRepositoryProvider.get(), configRepositoryProvider.get(), userSessionRepositoryProvider.get(), wishListRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same parameter order.
   */
  public static DomainUseCases_ProvideHomeUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<WishListRepository> wishListRepositoryProvider) {
    return new DomainUseCases_ProvideHomeUseCaseFactory(homeRepositoryProvider, configRepositoryProvider, userSessionRepositoryProvider, wishListRepositoryProvider);
  }

  /**
   * Lets callers supply the four repositories directly. Throws a NullPointerException if the
   * module returns null.
   */
  public static HomeUseCase provideHomeUseCase(HomeRepository homeRepository, ConfigRepository configRepository, UserSessionRepository userSessionRepository, WishListRepository wishListRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideHomeUseCase(homeRepository, configRepository, userSessionRepository, wishListRepository));
  }
}
