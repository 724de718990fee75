/*
 * Creates AccountMenuViewModel instances from seven providers: an Android Context, three use
 * cases, a dialog service, an analytics manager and a user session repository. get() resolves
 * every provider at that moment and passes the results to newInstance, which calls the view model
 * constructor. create() only wraps the providers in a new factory. Each get() call builds a
 * separate view model.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu;

import android.content.Context;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountMenuUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.dashboard.DashboardUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountMenuViewModel_Factory implements Factory<AccountMenuViewModel> {
  /**
   * The Context is supplied like any other dependency. Which Context arrives depends on the
   * provider's binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountMenuUseCase> accountMenuUseCaseProvider;

  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  public AccountMenuViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountMenuUseCase> accountMenuUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountMenuUseCaseProvider = accountMenuUseCaseProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public AccountMenuViewModel get() {
    // The arguments follow newInstance's parameter order. All seven parameter types differ, so a
    // swapped argument fails to compile, but if the constructor is reordered, this call and
    // newInstance must both be updated.
    return newInstance(contextProvider.get(), accountMenuUseCaseProvider.get(), dashboardUseCaseProvider.get(), dialogServiceProvider.get(), analyticsManagerProvider.get(), userSessionRepositoryProvider.get(), mainUseCaseProvider.get());
  }

  public static AccountMenuViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountMenuUseCase> accountMenuUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    return new AccountMenuViewModel_Factory(contextProvider, accountMenuUseCaseProvider, dashboardUseCaseProvider, dialogServiceProvider, analyticsManagerProvider, userSessionRepositoryProvider, mainUseCaseProvider);
  }

  /**
   * Being static, this lets a caller that already holds the seven values build the view model
   * without any providers.
   */
  public static AccountMenuViewModel newInstance(Context context,
      AccountMenuUseCase accountMenuUseCase, DashboardUseCase dashboardUseCase,
      DialogService dialogService, AnalyticsManager analyticsManager,
      UserSessionRepository userSessionRepository, MainUseCase mainUseCase) {
    return new AccountMenuViewModel(context, accountMenuUseCase, dashboardUseCase, dialogService, analyticsManager, userSessionRepository, mainUseCase);
  }
}
