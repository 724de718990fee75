/*
 * Fills the analyticsManager and userSessionRepository fields of an AboutPageMenuFragment from two
 * providers. The constructor or create stores the providers. injectMembers pulls one value from
 * each, analytics first. It passes each value to a static setter that assigns the field directly.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPageMenuFragment_MembersInjector implements MembersInjector<AboutPageMenuFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AboutPageMenuFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<AboutPageMenuFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AboutPageMenuFragment_MembersInjector(analyticsManagerProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutPageMenuFragment instance) {
    // Each provider is asked at injection time, so how it scopes its value decides whether
    // fragments share one analytics manager or session repository.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  public static void injectAnalyticsManager(AboutPageMenuFragment instance,
      AnalyticsManager analyticsManager) {
    // Static so a caller holding the value can set the field without a provider. It assigns
    // whatever it is given, null included, with no check.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserSessionRepository(AboutPageMenuFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
