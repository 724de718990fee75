/*
 * Fills three fields of an AddressMapFragment from Dagger providers. injectMembers takes one value
 * from each provider and passes it to a static setter, in the fixed order data store, user
 * session, analytics. The static setters can also be called directly with values already in hand.
 * They write the fragment's fields directly, so those fields must be reachable from this package
 * and cannot be private.
 */
package com.pritelix.xcite.oldxcite.presentation.fragments;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressMapFragment_MembersInjector implements MembersInjector<AddressMapFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so whether fragments share an
   * instance depends on how the provider is scoped.
   */
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AddressMapFragment_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AddressMapFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddressMapFragment_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AddressMapFragment instance) {
    // The setters run one after another, so if a get() throws, the fields after it are left unset.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectDataStoreRepository(AddressMapFragment instance,
      DataStoreRepository dataStoreRepository) {
    // There is no null check: a null value is stored as is.
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectUserSessionRepository(AddressMapFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectAnalyticsManager(AddressMapFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
