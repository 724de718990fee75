/*
 * Builds CategoryTreeViewModel instances for the Dagger graph. The constructor stores one provider
 * for each of the two dependencies, and each get call pulls a value from both providers and hands
 * them to newInstance, which calls the view model constructor directly. create is a static
 * shortcut for the constructor.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp;

import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryTreeViewModel_Factory implements Factory<CategoryTreeViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public CategoryTreeViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public CategoryTreeViewModel get() {
    // Both providers are read on every call, in constructor-argument order, so nothing is cached
    // here. Whether the use case or dialog service is shared between view models depends on how
    // those types are bound.
    return newInstance(categoryUseCaseProvider.get(), dialogServiceProvider.get());
  }

  public static CategoryTreeViewModel_Factory create(
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new CategoryTreeViewModel_Factory(categoryUseCaseProvider, dialogServiceProvider);
  }

  public static CategoryTreeViewModel newInstance(CategoryUseCase categoryUseCase,
      DialogService dialogService) {
    return new CategoryTreeViewModel(categoryUseCase, dialogService);
  }
}
