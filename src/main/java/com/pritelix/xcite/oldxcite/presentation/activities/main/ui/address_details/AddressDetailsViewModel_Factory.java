/*
 * Builds AddressDetailsViewModel instances for Dagger. The factory stores five providers and
 * resolves none of them until get() runs. Each get() takes one value from each provider, in
 * constructor parameter order, and passes them to newInstance. That means a new view model is
 * built on every call. newInstance is static and accepts already resolved values, so code holding
 * the dependencies can build the view model without any providers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details;

import android.content.Context;

import com.pritelix.xcite.oldxcite.domain.usecase.address.AddressBookUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDetailsViewModel_Factory implements Factory<AddressDetailsViewModel> {
  /**
   * Supplies the Android Context that becomes the view model's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AddressBookUseCase> addressBookUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<Localizer> localizerProvider;

  public AddressDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AddressBookUseCase> addressBookUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<Localizer> localizerProvider) {
    this.contextProvider = contextProvider;
    this.addressBookUseCaseProvider = addressBookUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public AddressDetailsViewModel get() {
    // Providers are queried in this fixed order, so any side effects of their get() calls happen
    // in the same order on each call.
    return newInstance(contextProvider.get(), addressBookUseCaseProvider.get(), dialogServiceProvider.get(), navigationServiceProvider.get(), localizerProvider.get());
  }

  public static AddressDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AddressBookUseCase> addressBookUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<Localizer> localizerProvider) {
    return new AddressDetailsViewModel_Factory(contextProvider, addressBookUseCaseProvider, dialogServiceProvider, navigationServiceProvider, localizerProvider);
  }

  /**
   * Argument order must match the AddressDetailsViewModel constructor, since values are passed
   * straight through.
   */
  public static AddressDetailsViewModel newInstance(Context context,
      AddressBookUseCase addressBookUseCase, DialogService dialogService,
      NavigationService navigationService, Localizer localizer) {
    return new AddressDetailsViewModel(context, addressBookUseCase, dialogService, navigationService, localizer);
  }
}
