/*
 * Fills a WishListFragment's analytics manager and user session repository fields. injectMembers
 * asks each stored provider for one value and writes it through the matching static setter. The
 * setters assign the fragment's fields directly and can also be used on their own.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public WishListFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<WishListFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new WishListFragment_MembersInjector(analyticsManagerProvider, userSessionRepositoryProvider);
  }

  /**
   * Calling this again on the same fragment requests fresh values and overwrites both fields.
   */
  @Override
  public void injectMembers(WishListFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  public static void injectAnalyticsManager(WishListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserSessionRepository(WishListFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
