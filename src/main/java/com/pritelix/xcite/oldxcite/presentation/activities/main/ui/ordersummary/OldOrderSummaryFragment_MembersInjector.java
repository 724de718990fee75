/*
 * Fills the dataStoreRepository and analyticsManager fields of an OldOrderSummaryFragment that
 * already exists. injectMembers resolves both providers and writes the fields through the static
 * inject methods, which callers can also use to set a single field. The fields are assigned
 * directly, so they must stay accessible from this package. They hold nothing until injection runs
 * after construction.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldOrderSummaryFragment_MembersInjector implements MembersInjector<OldOrderSummaryFragment> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OldOrderSummaryFragment_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<OldOrderSummaryFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OldOrderSummaryFragment_MembersInjector(dataStoreRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(OldOrderSummaryFragment instance) {
    // The data store repository is set first, then the analytics manager; each injection queries
    // both providers again.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; calling it again overwrites the earlier value.
   */
  public static void injectDataStoreRepository(OldOrderSummaryFragment instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }

  /**
   * Same pattern as injectDataStoreRepository, for the analytics field.
   */
  public static void injectAnalyticsManager(OldOrderSummaryFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
