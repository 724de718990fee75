/*
 * Builds ConfigViewModel for Dagger from five providers: a Context, a CountryUseCase, a
 * DataStoreRepository, a DialogService and a NavigationService. create stores the providers in a
 * new factory. On every call, get() asks each provider for a value in that fixed order and hands
 * the values to newInstance, which passes them to the constructor in the same order.
 */
package com.pritelix.xcite.presentation.activities.languageCountry;

import android.content.Context;

import com.pritelix.xcite.oldxcite.domain.usecase.CountryUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * The providers are only stored here. None of them is queried until get() runs.
   */
  public ConfigViewModel_Factory(Provider<Context> contextProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.contextProvider = contextProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public ConfigViewModel get() {
    // Each call builds a new ConfigViewModel and queries every provider again, so nothing is
    // cached in this factory. Any reuse of the dependencies comes from the providers themselves.
    return newInstance(contextProvider.get(), countryUseCaseProvider.get(), dataStoreRepositoryProvider.get(), dialogServiceProvider.get(), navigationServiceProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NavigationService> navigationServiceProvider) {
    // create is the static entry point for wiring the factory. It wraps the same five providers in
    // a new instance.
    return new ConfigViewModel_Factory(contextProvider, countryUseCaseProvider, dataStoreRepositoryProvider, dialogServiceProvider, navigationServiceProvider);
  }

  /**
   * newInstance lets callers build the view model directly from values they already have, skipping
   * the providers.
   */
  public static ConfigViewModel newInstance(Context context, CountryUseCase countryUseCase,
      DataStoreRepository dataStoreRepository, DialogService dialogService,
      NavigationService navigationService) {
    return new ConfigViewModel(context, countryUseCase, dataStoreRepository, dialogService, navigationService);
  }
}
