/*
 * Builds the old dashboard view model for Dagger from seven dependencies: a Context, two use
 * cases, a dialog service, an analytics manager, the session repository and the data store
 * repository. The factory holds only providers, so building it resolves nothing. get() resolves
 * every provider each time a view model is requested and passes the values to newInstance, which
 * calls the view model's constructor with the arguments in the same order.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard;

import android.content.Context;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.dashboard.DashboardUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldDashboardViewModel_Factory implements Factory<OldDashboardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  public OldDashboardViewModel_Factory(Provider<Context> contextProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public OldDashboardViewModel get() {
    // Providers are resolved left to right in constructor order. If one throws, the rest are not
    // called and no view model is made. Every call returns a new instance.
    return newInstance(contextProvider.get(), dashboardUseCaseProvider.get(), dialogServiceProvider.get(), analyticsManagerProvider.get(), userSessionRepositoryProvider.get(), dataStoreRepositoryProvider.get(), mainUseCaseProvider.get());
  }

  /**
   * The arguments follow the constructor's order. All seven provider types differ, so a call with
   * the arguments out of order fails to compile rather than mixing up dependencies.
   */
  public static OldDashboardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    return new OldDashboardViewModel_Factory(contextProvider, dashboardUseCaseProvider, dialogServiceProvider, analyticsManagerProvider, userSessionRepositoryProvider, dataStoreRepositoryProvider, mainUseCaseProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, with no providers
   * involved; a new instance is made on every call.
   */
  public static OldDashboardViewModel newInstance(Context context,
      DashboardUseCase dashboardUseCase, DialogService dialogService,
      AnalyticsManager analyticsManager, UserSessionRepository userSessionRepository,
      DataStoreRepository dataStoreRepository, MainUseCase mainUseCase) {
    return new OldDashboardViewModel(context, dashboardUseCase, dialogService, analyticsManager, userSessionRepository, dataStoreRepository, mainUseCase);
  }
}
