/*
 * Sets three dependencies on an OrderSummaryFragment, each drawn from its own Provider.
 * injectMembers sets the data store and user session repositories through
 * BaseFragment_MembersInjector's static setters. It then sets the fragment's own analyticsManager
 * through this class's static setter. Each provider is asked once per injectMembers call, and
 * nothing is cached between calls.
 */
package com.pritelix.xcite.presentation.activities.ordersummary;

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
public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OrderSummaryFragment_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static factory with the same argument order as the constructor: data store, then user session,
  // then analytics.
  public static MembersInjector<OrderSummaryFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OrderSummaryFragment_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(OrderSummaryFragment instance) {
    // The two repositories are assigned first and analyticsManager last. A provider that throws
    // stops injection and leaves the later fields unset.
    BaseFragment_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseFragment_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Lets a caller set only the analytics manager, without building an injector; it does no null
  // check.
  public static void injectAnalyticsManager(OrderSummaryFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
