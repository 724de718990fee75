/*
 * Supplies a CheckoutUseCase as a Dagger Factory. On each get() it passes a CheckoutRepository,
 * taken from its provider, to DomainUseCases.INSTANCE.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainUseCases_ProvideCheckoutUseCaseFactory implements Factory<CheckoutUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public DomainUseCases_ProvideCheckoutUseCaseFactory(Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Every call asks the provider and the module again; nothing is kept between calls.
   */
  @Override
  public CheckoutUseCase get() {
    return provideCheckoutUseCase(checkoutRepositoryProvider.get());
  }

  public static DomainUseCases_ProvideCheckoutUseCaseFactory create(Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new DomainUseCases_ProvideCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  /**
   * A null module result is rejected with a NullPointerException rather than returned.
   */
  public static CheckoutUseCase provideCheckoutUseCase(CheckoutRepository checkoutRepository) {
    return Preconditions.checkNotNullFromProvides(DomainUseCases.INSTANCE.provideCheckoutUseCase(checkoutRepository));
  }
}
