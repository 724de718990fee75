/*
 * Fills the three injectable fields of a SettingsFragment: the user session repository, the data
 * store repository and the analytics manager. The constructor, or create, keeps one provider per
 * field. injectMembers reads each provider and passes its value to a static setter that writes the
 * matching field directly. The static setters can also be called on their own to set a single
 * field.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingsFragment_MembersInjector(userSessionRepositoryProvider, dataStoreRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields are set in this fixed order, with one provider read each, so the fragment must not
    // use any of them before injectMembers returns. Because the fields are written from another
    // class, they cannot be private in SettingsFragment.
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectUserSessionRepository(SettingsFragment instance,
      UserSessionRepository userSessionRepository) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces all
    // three.
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectDataStoreRepository(SettingsFragment instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectAnalyticsManager(SettingsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
