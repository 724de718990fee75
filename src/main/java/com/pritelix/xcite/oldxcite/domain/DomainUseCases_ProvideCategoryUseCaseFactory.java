/*
 * Supplies a CategoryUseCase as a Dagger Factory. Each get() takes a ConfigRepository from its
 * provider and passes it to DomainUseCases.INSTANCE.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideCategoryUseCaseFactory implements Factory<CategoryUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public DomainUseCases_ProvideCategoryUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Fetches the repository afresh on each call; no result is cached between calls.
   */
  @Override
  public CategoryUseCase get() {
    return provideCategoryUseCase(configRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideCategoryUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new DomainUseCases_ProvideCategoryUseCaseFactory(configRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never see null.
   */
  public static CategoryUseCase provideCategoryUseCase(ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideCategoryUseCase(configRepository));
  }
}
