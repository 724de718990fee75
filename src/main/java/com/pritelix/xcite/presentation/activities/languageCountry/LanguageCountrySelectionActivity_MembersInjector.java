/*
 * Sets the dependencies on a LanguageCountrySelectionActivity instance. injectMembers takes one
 * value from each of three providers. It hands the data store and user session values to
 * BaseActivity's injector and sets analyticsManager directly. The static create and
 * injectAnalyticsManager methods let the component build the injector or set that single field.
 */
package com.pritelix.xcite.presentation.activities.languageCountry;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageCountrySelectionActivity_MembersInjector implements MembersInjector<LanguageCountrySelectionActivity> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The three providers are kept and queried only when injectMembers runs, not when the injector
   * is built.
   */
  public LanguageCountrySelectionActivity_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LanguageCountrySelectionActivity> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LanguageCountrySelectionActivity_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LanguageCountrySelectionActivity instance) {
    // The base class fields are filled first, then the subclass's own field. Each provider is
    // queried once per injectMembers call.
    BaseActivity_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes straight into the field, so analyticsManager must stay non-private and reachable from
   * this package.
   */
  public static void injectAnalyticsManager(LanguageCountrySelectionActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
