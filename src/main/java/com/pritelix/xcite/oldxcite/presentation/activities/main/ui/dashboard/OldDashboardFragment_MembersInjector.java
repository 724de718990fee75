/*
 * Fills the old dashboard fragment's four injected fields from Dagger providers. injectMembers
 * calls get() on each provider in turn and hands the value to a matching static setter that writes
 * the field directly. All four fields go through this class's own setters; no base-class injector
 * is called. The setters take ready values, so any one field can be set without the providers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldDashboardFragment_MembersInjector implements MembersInjector<OldDashboardFragment> {
  private final Provider<Localizer> localizerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public OldDashboardFragment_MembersInjector(Provider<Localizer> localizerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localizerProvider = localizerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<OldDashboardFragment> create(
      Provider<Localizer> localizerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new OldDashboardFragment_MembersInjector(localizerProvider, analyticsManagerProvider, userSessionRepositoryProvider, dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(OldDashboardFragment instance) {
    // The order is localizer, analytics, session, then data store. A provider that throws stops
    // injection and leaves the later fields unset.
    injectLocalizer(instance, localizerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  /**
   * Direct field writes need the field to be visible from this package. A null argument is stored
   * without any check.
   */
  public static void injectLocalizer(OldDashboardFragment instance, Localizer localizer) {
    instance.localizer = localizer;
  }

  public static void injectAnalyticsManager(OldDashboardFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserSessionRepository(OldDashboardFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectDataStoreRepository(OldDashboardFragment instance,
      DataStoreRepository dataStoreRepository) {
    // The same direct write as the other setters, with no null check.
    instance.dataStoreRepository = dataStoreRepository;
  }
}
