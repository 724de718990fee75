/*
 * Sets three dependencies on a PlpFragment, each drawn from its own Provider. The data store and
 * user session repositories go through BaseFragment_MembersInjector's static setters. The
 * analyticsManager field is set by this class's own static setter. Each injectMembers call asks
 * every provider once, so whether instances are fresh or shared is decided by the providers
 * supplied.
 */
package com.pritelix.xcite.presentation.activities.plp;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlpFragment_MembersInjector implements MembersInjector<PlpFragment> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PlpFragment_MembersInjector(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static factory whose argument order matches the constructor: data store, user session,
  // analytics.
  public static MembersInjector<PlpFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PlpFragment_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PlpFragment instance) {
    // Order is data store, session, then analytics. A throwing provider leaves every later field
    // unassigned.
    BaseFragment_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseFragment_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Callable directly to set only the analytics manager; no null check is made.
  public static void injectAnalyticsManager(PlpFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
