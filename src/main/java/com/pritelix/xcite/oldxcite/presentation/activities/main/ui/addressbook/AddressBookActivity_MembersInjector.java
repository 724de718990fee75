/*
 * Fills an AddressBookActivity's analytics manager and user session repository from Dagger
 * providers. The constructor and create only store the providers. injectMembers calls get() once
 * on each provider and hands the values to the static injectors. Those injectors assign the
 * activity's fields directly.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AddressBookActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<AddressBookActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AddressBookActivity_MembersInjector(analyticsManagerProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    // The analytics manager is set before the session repository; each field is assigned
    // independently of the other.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  /**
   * Public and static so a caller can set the field on an existing instance without this injector;
   * the field must be accessible from this package.
   */
  public static void injectAnalyticsManager(AddressBookActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserSessionRepository(AddressBookActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
