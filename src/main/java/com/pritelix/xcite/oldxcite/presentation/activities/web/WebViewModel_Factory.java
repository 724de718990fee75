/*
 * Builds WebViewModel objects from three providers: a universal-links use case, a dialog service
 * and a config repository. get() takes one value from each provider and hands them to
 * newInstance(), which calls the view model's constructor with the arguments in that same order.
 * create() is a static alternative to the constructor.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.web;

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.universal_links.UniversalLinksUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  /**
   * Providers are stored instead of values, so the dependencies are resolved only when get() runs.
   */
  private final Provider<UniversalLinksUseCase> universalLinksUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public WebViewModel_Factory(Provider<UniversalLinksUseCase> universalLinksUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.universalLinksUseCaseProvider = universalLinksUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public WebViewModel get() {
    // All three providers are asked again on every call, so each call builds a new WebViewModel.
    return newInstance(universalLinksUseCaseProvider.get(), dialogServiceProvider.get(), configRepositoryProvider.get());
  }

  public static WebViewModel_Factory create(
      Provider<UniversalLinksUseCase> universalLinksUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new WebViewModel_Factory(universalLinksUseCaseProvider, dialogServiceProvider, configRepositoryProvider);
  }

  /**
   * Argument order here follows the WebViewModel constructor, so reordering either side without
   * the other breaks the call.
   */
  public static WebViewModel newInstance(UniversalLinksUseCase universalLinksUseCase,
      DialogService dialogService, ConfigRepository configRepository) {
    return new WebViewModel(universalLinksUseCase, dialogService, configRepository);
  }
}
