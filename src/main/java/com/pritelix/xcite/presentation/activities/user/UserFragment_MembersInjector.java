/*
 * Sets a UserFragment's dataStoreRepository and analyticsManager fields from two Providers. Both
 * fields are written by this class's own static setters, with no base injector involved.
 * injectMembers asks each provider once per call. A caller can also use either static setter alone
 * to assign a single field from a value it already holds.
 */
package com.pritelix.xcite.presentation.activities.user;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserFragment_MembersInjector(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static factory with the constructor's argument order: data store first, analytics second.
  public static MembersInjector<UserFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserFragment_MembersInjector(dataStoreRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The repository is assigned before the analytics manager. If the first provider throws,
    // analyticsManager stays unset.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Plain field assignment with no null check.
  public static void injectDataStoreRepository(UserFragment instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectAnalyticsManager(UserFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
