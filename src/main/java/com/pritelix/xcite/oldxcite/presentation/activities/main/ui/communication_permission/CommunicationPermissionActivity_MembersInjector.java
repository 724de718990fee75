/*
 * Fills the activity's injected fields from three Dagger providers. injectMembers calls get() on
 * each provider at the moment of injection. It assigns the data store and session repositories
 * through the base activity's static setters, then the analytics manager through this class's own
 * static setter. The static setter takes a ready value rather than a provider, so it can set that
 * one field without building the injector.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationPermissionActivity_MembersInjector implements MembersInjector<CommunicationPermissionActivity> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CommunicationPermissionActivity_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CommunicationPermissionActivity> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CommunicationPermissionActivity_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CommunicationPermissionActivity instance) {
    // The two repository fields are set through BaseActivity_MembersInjector rather than here. If
    // any get() throws, the assignments after it never run and those fields stay unset.
    BaseActivity_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(CommunicationPermissionActivity instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so the field has to be visible from this package. A null value is
    // stored without any check.
    instance.analyticsManager = analyticsManager;
  }
}
