/*
 * Supplies a CountryUseCase as a Dagger Factory. On each get() it hands a ConfigRepository, taken
 * from its provider, to DomainUseCases.INSTANCE.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.CountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideCountryUseCaseFactory implements Factory<CountryUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public DomainUseCases_ProvideCountryUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Caches nothing: both the provider and the module are consulted again on every call.
   */
  @Override
  public CountryUseCase get() {
    return provideCountryUseCase(configRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideCountryUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new DomainUseCases_ProvideCountryUseCaseFactory(configRepositoryProvider);
  }

  /**
   * Turns a null module result into a NullPointerException, so callers never receive null.
   */
  public static CountryUseCase provideCountryUseCase(ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideCountryUseCase(configRepository));
  }
}
