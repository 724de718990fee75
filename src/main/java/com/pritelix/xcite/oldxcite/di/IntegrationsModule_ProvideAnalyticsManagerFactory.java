/*
 * Supplies an AnalyticsManager from a FirebaseAnalytics instance. get draws the FirebaseAnalytics
 * from its provider and delegates to provideAnalyticsManager, which asks IntegrationsModule for
 * the manager and fails on null.
 */
package com.pritelix.xcite.oldxcite.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritelix.xcite.helpers.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public IntegrationsModule_ProvideAnalyticsManagerFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Nothing is cached, so each call returns whatever the module builds from a freshly requested
    // FirebaseAnalytics.
    return provideAnalyticsManager(firebaseAnalyticsProvider.get());
  }

  public static IntegrationsModule_ProvideAnalyticsManagerFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new IntegrationsModule_ProvideAnalyticsManagerFactory(firebaseAnalyticsProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(FirebaseAnalytics firebaseAnalytics) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.provideAnalyticsManager(firebaseAnalytics));
  }
}
