/*
 * A Dagger factory that supplies FirebaseAnalytics by passing the Context from its provider to
 * IntegrationsModule.provideFirebaseAnalytics. The static method throws if the module returns
 * null. The factory keeps no instance, so each get reads the Context provider again and calls the
 * module again.
 */
package com.pritelix.xcite.oldxcite.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public IntegrationsModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static IntegrationsModule_ProvideFirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new IntegrationsModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
