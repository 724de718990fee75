/*
 * Builds a CheckoutDeliveryGroupsViewModel from six Dagger providers. The constructor, or the
 * static create, only stores the providers. Each get call asks every provider for a value and
 * passes the six values to newInstance, which calls the view model constructor with them in a
 * fixed order. This class caches no instance, so whether dependencies are shared between view
 * models depends on how each provider is scoped.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups;

import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDeliveryGroupsViewModel_Factory implements Factory<CheckoutDeliveryGroupsViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get runs.
   */
  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<UserSessionUseCase> userSessionUseCaseProvider;

  private final Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public CheckoutDeliveryGroupsViewModel_Factory(Provider<DialogService> dialogServiceProvider,
      Provider<UserSessionUseCase> userSessionUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public CheckoutDeliveryGroupsViewModel get() {
    // The providers are resolved in constructor parameter order on every call, and newInstance
    // always runs the constructor, so two get calls yield two distinct view models.
    return newInstance(dialogServiceProvider.get(), userSessionUseCaseProvider.get(), checkoutUseCaseProvider.get(), navigationServiceProvider.get(), dataStoreRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so the code that wires the graph can
   * use either one.
   */
  public static CheckoutDeliveryGroupsViewModel_Factory create(
      Provider<DialogService> dialogServiceProvider,
      Provider<UserSessionUseCase> userSessionUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new CheckoutDeliveryGroupsViewModel_Factory(dialogServiceProvider, userSessionUseCaseProvider, checkoutUseCaseProvider, navigationServiceProvider, dataStoreRepositoryProvider, localizerProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds and skips the providers
   * entirely.
   */
  public static CheckoutDeliveryGroupsViewModel newInstance(DialogService dialogService,
      UserSessionUseCase userSessionUseCase, CheckoutUseCase checkoutUseCase,
      NavigationService navigationService, DataStoreRepository dataStoreRepository,
      Localizer localizer) {
    return new CheckoutDeliveryGroupsViewModel(dialogService, userSessionUseCase, checkoutUseCase, navigationService, dataStoreRepository, localizer);
  }
}
