/*
 * Builds AboutPageMenuViewModel instances from three providers: the about-page use case, the
 * dialog service and the data store repository. The providers are stored at construction. Each get
 * pulls one value from each provider and passes them to newInstance, which calls the view model
 * constructor. newInstance is public, so code that already has the three dependencies can bypass
 * the providers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about;

import com.pritelix.xcite.oldxcite.domain.usecase.about.AboutPageUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPageMenuViewModel_Factory implements Factory<AboutPageMenuViewModel> {
  private final Provider<AboutPageUseCase> aboutPageUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public AboutPageMenuViewModel_Factory(Provider<AboutPageUseCase> aboutPageUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.aboutPageUseCaseProvider = aboutPageUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public AboutPageMenuViewModel get() {
    // Providers are read in parameter order. An exception from any of them stops construction
    // before the view model exists.
    return newInstance(aboutPageUseCaseProvider.get(), dialogServiceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AboutPageMenuViewModel_Factory create(
      Provider<AboutPageUseCase> aboutPageUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    // Returns a fresh factory on every call; no instance is shared.
    return new AboutPageMenuViewModel_Factory(aboutPageUseCaseProvider, dialogServiceProvider, dataStoreRepositoryProvider);
  }

  public static AboutPageMenuViewModel newInstance(AboutPageUseCase aboutPageUseCase,
      DialogService dialogService, DataStoreRepository dataStoreRepository) {
    // Performs no null checks, so arguments reach the constructor exactly as passed.
    return new AboutPageMenuViewModel(aboutPageUseCase, dialogService, dataStoreRepository);
  }
}
