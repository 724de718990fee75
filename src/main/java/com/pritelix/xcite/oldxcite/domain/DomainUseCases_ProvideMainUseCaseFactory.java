/*
 * Supplies a MainUseCase as a Dagger Factory. On each get() it takes a ConfigRepository from its
 * provider and passes it to DomainUseCases.INSTANCE.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public DomainUseCases_ProvideMainUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Asks the provider and the module anew on every call; no instance is held here.
   */
  @Override
  public MainUseCase get() {
    return provideMainUseCase(configRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideMainUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new DomainUseCases_ProvideMainUseCaseFactory(configRepositoryProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static MainUseCase provideMainUseCase(ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideMainUseCase(configRepository));
  }
}
