/*
 * Builds MainViewModel instances from five providers: cart, universal links, dialog service, data
 * store and main use case. The constructor or create stores the providers. Each get call pulls a
 * value from every provider and passes all five to newInstance, which calls the MainViewModel
 * constructor. Callers that already hold the five dependencies can use newInstance directly and
 * skip the providers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities;

import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.universal_links.UniversalLinksUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Dependencies are kept as providers rather than values, so each get obtains them at call time
   * instead of when the factory is built.
   */
  private final Provider<CartUseCase> cartUseCaseProvider;

  private final Provider<UniversalLinksUseCase> universalLinksUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  public MainViewModel_Factory(Provider<CartUseCase> cartUseCaseProvider,
      Provider<UniversalLinksUseCase> universalLinksUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.universalLinksUseCaseProvider = universalLinksUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read left to right in constructor-parameter order. If any provider throws, no
    // MainViewModel is created.
    return newInstance(cartUseCaseProvider.get(), universalLinksUseCaseProvider.get(), dialogServiceProvider.get(), dataStoreRepositoryProvider.get(), mainUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing here is cached or shared between calls.
   */
  public static MainViewModel_Factory create(Provider<CartUseCase> cartUseCaseProvider,
      Provider<UniversalLinksUseCase> universalLinksUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    return new MainViewModel_Factory(cartUseCaseProvider, universalLinksUseCaseProvider, dialogServiceProvider, dataStoreRepositoryProvider, mainUseCaseProvider);
  }

  /**
   * Performs no null checks, so each argument reaches the MainViewModel constructor exactly as
   * passed.
   */
  public static MainViewModel newInstance(CartUseCase cartUseCase,
      UniversalLinksUseCase universalLinksUseCase, DialogService dialogService,
      DataStoreRepository dataStoreRepository, MainUseCase mainUseCase) {
    return new MainViewModel(cartUseCase, universalLinksUseCase, dialogService, dataStoreRepository, mainUseCase);
  }
}
