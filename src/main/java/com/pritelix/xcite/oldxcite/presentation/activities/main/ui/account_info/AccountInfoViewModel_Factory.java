/*
 * Builds AccountInfoViewModel instances for Dagger from five providers that it holds as fields.
 * get() asks each provider for a value and passes the results, in constructor order, to
 * newInstance, which calls the view model constructor directly. create() is the static entry point
 * that wraps the providers in a new factory. Each get() call returns a new view model. Whether its
 * dependencies are shared depends on how each provider is scoped.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info;

import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountInfoUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public AccountInfoViewModel_Factory(Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<Localizer> localizerProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.localizerProvider = localizerProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // Values are fetched when get() runs, not when the factory is built, so each call receives
    // whatever the providers return at that moment. The argument order must match newInstance's
    // parameter list.
    return newInstance(accountInfoUseCaseProvider.get(), dialogServiceProvider.get(), navigationServiceProvider.get(), localizerProvider.get(), dataStoreRepositoryProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor. It gives callers a static way to obtain the
   * factory.
   */
  public static AccountInfoViewModel_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<Localizer> localizerProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AccountInfoViewModel_Factory(accountInfoUseCaseProvider, dialogServiceProvider, navigationServiceProvider, localizerProvider, dataStoreRepositoryProvider);
  }

  /**
   * Being static, this lets code that already holds the five dependencies build the view model
   * without providers. A change to the constructor's signature must be mirrored here and in get().
   */
  public static AccountInfoViewModel newInstance(AccountInfoUseCase accountInfoUseCase,
      DialogService dialogService, NavigationService navigationService, Localizer localizer,
      DataStoreRepository dataStoreRepository) {
    return new AccountInfoViewModel(accountInfoUseCase, dialogService, navigationService, localizer, dataStoreRepository);
  }
}
