/*
 * Fills a StoreListActivity's injected fields from four providers. Each injectMembers call asks
 * every provider for one value. The data store and user session values go through BaseActivity's
 * injector helpers, and the localizer and analytics manager are set through this class's static
 * methods. Those static methods can also be called on their own to set a single field.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so values are requested at injection time,
   * once per injected activity.
   */
  public StoreListActivity_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<StoreListActivity> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Localizer> localizerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new StoreListActivity_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, localizerProvider, analyticsManagerProvider);
  }

  /**
   * Calling this again on the same activity requests fresh values and overwrites all four fields.
   */
  @Override
  public void injectMembers(StoreListActivity instance) {
    // The two fields declared on BaseActivity are written through that class's helpers rather than
    // assigned here.
    BaseActivity_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectLocalizer(instance, localizerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null localizer is stored as given.
   */
  public static void injectLocalizer(StoreListActivity instance, Localizer localizer) {
    instance.localizer = localizer;
  }

  public static void injectAnalyticsManager(StoreListActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
