/*
 * Supplies an AboutPageUseCase as a Dagger Factory. On each get() it takes an AboutRepository from
 * its provider and passes it to DomainUseCases.INSTANCE, returning the non-null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.about.AboutPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideAboutPageUseCaseFactory implements Factory<AboutPageUseCase> {
  private final Provider<AboutRepository> aboutRepositoryProvider;

  public DomainUseCases_ProvideAboutPageUseCaseFactory(Provider<AboutRepository> aboutRepositoryProvider) {
    this.aboutRepositoryProvider = aboutRepositoryProvider;
  }

  /**
   * Caches nothing: every call fetches the repository again and asks the module for a new use
   * case.
   */
  @Override
  public AboutPageUseCase get() {
    return provideAboutPageUseCase(aboutRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideAboutPageUseCaseFactory create(Provider<AboutRepository> aboutRepositoryProvider) {
    return new DomainUseCases_ProvideAboutPageUseCaseFactory(aboutRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers never see null.
   */
  public static AboutPageUseCase provideAboutPageUseCase(AboutRepository aboutRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideAboutPageUseCase(aboutRepository));
  }
}
