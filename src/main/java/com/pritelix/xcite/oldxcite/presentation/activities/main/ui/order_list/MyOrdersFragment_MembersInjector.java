/*
 * Fills the two injected fields of a MyOrdersFragment. The injector keeps providers for
 * AnalyticsManager and UserSessionRepository. injectMembers pulls one value from each and hands it
 * to the static inject methods. Those methods assign the fragment's fields directly, so the fields
 * must be visible from this package.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public MyOrdersFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new MyOrdersFragment_MembersInjector(analyticsManagerProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {
    // The analytics manager is set before the session repository, and both fields stay unset until
    // this call runs.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  public static void injectAnalyticsManager(MyOrdersFragment instance,
      AnalyticsManager analyticsManager) {
    // This is a plain field write with no null check, so a null argument leaves the field null.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserSessionRepository(MyOrdersFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
