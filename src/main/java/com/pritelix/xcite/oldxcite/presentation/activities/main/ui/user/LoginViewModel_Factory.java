/*
 * Creates LoginViewModel instances from five providers: dialog service, login use case, localizer,
 * analytics manager and user session repository. The constructor and create() only store the
 * providers. get() requests one value from each provider in that order and passes them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready values, which skips the providers entirely.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.LoginUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * No provider is called here, so a provider that cannot supply a value fails only when get()
   * runs, not when the factory is built.
   */
  public LoginViewModel_Factory(Provider<DialogService> dialogServiceProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Localizer> localizerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.localizerProvider = localizerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * A new LoginViewModel is built on every call with fresh provider values, and nothing is kept
   * between calls.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(dialogServiceProvider.get(), loginUseCaseProvider.get(), localizerProvider.get(), analyticsManagerProvider.get(), userSessionRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<DialogService> dialogServiceProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Localizer> localizerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new LoginViewModel_Factory(dialogServiceProvider, loginUseCaseProvider, localizerProvider, analyticsManagerProvider, userSessionRepositoryProvider);
  }

  /**
   * Parameters follow the same order as the LoginViewModel constructor, so a change to that
   * constructor's parameters has to be mirrored here and in get().
   */
  public static LoginViewModel newInstance(DialogService dialogService, LoginUseCase loginUseCase,
      Localizer localizer, AnalyticsManager analyticsManager,
      UserSessionRepository userSessionRepository) {
    return new LoginViewModel(dialogService, loginUseCase, localizer, analyticsManager, userSessionRepository);
  }
}
