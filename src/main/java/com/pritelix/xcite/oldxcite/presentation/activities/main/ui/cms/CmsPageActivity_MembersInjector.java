/*
 * Fills a CmsPageActivity's dependencies in two steps. The data-store and session repositories go
 * through BaseActivity_MembersInjector's static setters, and the analytics manager goes through
 * this class's own setter. A component builds the injector through create and calls injectMembers
 * for each activity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsPageActivity_MembersInjector implements MembersInjector<CmsPageActivity> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CmsPageActivity_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CmsPageActivity> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CmsPageActivity_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * The two repository values are set first and the analytics manager last, following the order in
   * which the providers were passed in. Each get may return a new or a shared value, depending on
   * how that binding is scoped.
   */
  @Override
  public void injectMembers(CmsPageActivity instance) {
    BaseActivity_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private. It can be called on its own with a ready
   * value, without going through the providers.
   */
  public static void injectAnalyticsManager(CmsPageActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
