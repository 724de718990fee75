/*
 * Supplies a UserSessionUseCase as a Dagger Factory. On each get() it passes a
 * UserSessionRepository, taken from its provider, to DomainUseCases.INSTANCE.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideUserSessionUseCaseFactory implements Factory<UserSessionUseCase> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public DomainUseCases_ProvideUserSessionUseCaseFactory(Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * Each call asks the provider and the module again; this class holds no instance between calls.
   */
  @Override
  public UserSessionUseCase get() {
    return provideUserSessionUseCase(userSessionRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideUserSessionUseCaseFactory create(Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new DomainUseCases_ProvideUserSessionUseCaseFactory(userSessionRepositoryProvider);
  }

  /**
   * A null module result becomes a NullPointerException here instead of reaching callers.
   */
  public static UserSessionUseCase provideUserSessionUseCase(UserSessionRepository userSessionRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideUserSessionUseCase(userSessionRepository));
  }
}
