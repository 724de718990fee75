/*
 * Supplies a UniversalLinksUseCase as a Dagger Factory. On each get() it takes a
 * UniversalLinksRepository from its provider and hands it to DomainUseCases.INSTANCE, returning
 * only a non-null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.universal_links.UniversalLinksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideUniversalLinksUseCaseFactory implements Factory<UniversalLinksUseCase> {
  private final Provider<UniversalLinksRepository> universalLinksRepositoryProvider;

  public DomainUseCases_ProvideUniversalLinksUseCaseFactory(Provider<UniversalLinksRepository> universalLinksRepositoryProvider) {
    this.universalLinksRepositoryProvider = universalLinksRepositoryProvider;
  }

  /**
   * No result is cached: every call fetches the repository and asks the module again. Reuse
   * depends on the provider supplied.
   */
  @Override
  public UniversalLinksUseCase get() {
    return provideUniversalLinksUseCase(universalLinksRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideUniversalLinksUseCaseFactory create(Provider<UniversalLinksRepository> universalLinksRepositoryProvider) {
    return new DomainUseCases_ProvideUniversalLinksUseCaseFactory(universalLinksRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so get() never returns null.
   */
  public static UniversalLinksUseCase provideUniversalLinksUseCase(UniversalLinksRepository universalLinksRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideUniversalLinksUseCase(universalLinksRepository));
  }
}
