/*
 * Builds AddressBookViewModel instances for Dagger from a use case provider and a dialog service
 * provider. The constructor and create only store the providers. get() resolves both and passes
 * the values to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook;

import com.pritelix.xcite.oldxcite.domain.usecase.address.AddressBookUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewModel_Factory implements Factory<AddressBookViewModel> {
  private final Provider<AddressBookUseCase> addressBookUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public AddressBookViewModel_Factory(Provider<AddressBookUseCase> addressBookUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.addressBookUseCaseProvider = addressBookUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public AddressBookViewModel get() {
    return newInstance(addressBookUseCaseProvider.get(), dialogServiceProvider.get());
  }

  public static AddressBookViewModel_Factory create(
      Provider<AddressBookUseCase> addressBookUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new AddressBookViewModel_Factory(addressBookUseCaseProvider, dialogServiceProvider);
  }

  /**
   * Takes already resolved values, so the view model can be built without providers; the order
   * must match the constructor.
   */
  public static AddressBookViewModel newInstance(AddressBookUseCase addressBookUseCase,
      DialogService dialogService) {
    return new AddressBookViewModel(addressBookUseCase, dialogService);
  }
}
