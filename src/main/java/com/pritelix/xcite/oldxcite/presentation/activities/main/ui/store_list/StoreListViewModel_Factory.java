/*
 * Builds StoreListViewModel instances from a showroom use case provider and a dialog service
 * provider. get() takes one value from each provider and passes both to newInstance, which calls
 * the view model constructor. create() is the static way to build the factory itself.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list;

import com.pritelix.xcite.oldxcite.domain.usecase.showroom.ShowroomUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreListViewModel_Factory implements Factory<StoreListViewModel> {
  private final Provider<ShowroomUseCase> showroomUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public StoreListViewModel_Factory(Provider<ShowroomUseCase> showroomUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.showroomUseCaseProvider = showroomUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  /**
   * Each call builds a new view model from fresh provider values, and nothing is cached between
   * calls.
   */
  @Override
  public StoreListViewModel get() {
    return newInstance(showroomUseCaseProvider.get(), dialogServiceProvider.get());
  }

  public static StoreListViewModel_Factory create(
      Provider<ShowroomUseCase> showroomUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new StoreListViewModel_Factory(showroomUseCaseProvider, dialogServiceProvider);
  }

  public static StoreListViewModel newInstance(ShowroomUseCase showroomUseCase,
      DialogService dialogService) {
    return new StoreListViewModel(showroomUseCase, dialogService);
  }
}
