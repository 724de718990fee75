/*
 * Builds CheckoutDeliverySummaryViewModel instances for Dagger. It keeps one Provider for each
 * constructor argument and resolves all of them on every get call. create wraps a set of providers
 * into a factory, and newInstance makes the direct constructor call. That gives get, and any
 * caller that already holds the dependencies, a single construction path. Two separate providers
 * supply DataStoreRepository and feed two different constructor parameters.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary;

import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDeliverySummaryViewModel_Factory implements Factory<CheckoutDeliverySummaryViewModel> {
  private final Provider<DialogService> dialogServiceProvider;

  /**
   * This and dataStoreRepositoryProvider both yield DataStoreRepository; whether they hand out the
   * same instance depends only on the providers passed in.
   */
  private final Provider<DataStoreRepository> localPrefProvider;

  private final Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public CheckoutDeliverySummaryViewModel_Factory(
      Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> localPrefProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.localPrefProvider = localPrefProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  /**
   * Each call queries every provider once and builds a new view model. Java evaluates the
   * arguments left to right, so if one provider throws, the later ones are never asked and nothing
   * is built. Whether a dependency is shared across calls depends on that provider's own scoping.
   */
  @Override
  public CheckoutDeliverySummaryViewModel get() {
    return newInstance(dialogServiceProvider.get(), localPrefProvider.get(), checkoutUseCaseProvider.get(), navigationServiceProvider.get(), dataStoreRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it stores the providers without
   * checking them for null.
   */
  public static CheckoutDeliverySummaryViewModel_Factory create(
      Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> localPrefProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new CheckoutDeliverySummaryViewModel_Factory(dialogServiceProvider, localPrefProvider, checkoutUseCaseProvider, navigationServiceProvider, dataStoreRepositoryProvider);
  }

  /**
   * Arguments go straight to the constructor. localPref and dataStoreRepository share a type, so
   * swapping them here or in get would still compile and silently pass the wrong repository.
   */
  public static CheckoutDeliverySummaryViewModel newInstance(DialogService dialogService,
      DataStoreRepository localPref, CheckoutUseCase checkoutUseCase,
      NavigationService navigationService, DataStoreRepository dataStoreRepository) {
    return new CheckoutDeliverySummaryViewModel(dialogService, localPref, checkoutUseCase, navigationService, dataStoreRepository);
  }
}
