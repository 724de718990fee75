/*
 * Supplies FirebaseCrashlytics from IntegrationsModule with no inputs, so one shared factory
 * object serves every caller.
 */
package com.pritelix.xcite.oldxcite.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static IntegrationsModule_ProvideFirebaseCrashlyticsFactory create() {
    // Returns the same stateless factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which the JVM does once and
   * thread-safely, so the factory is created lazily without locking.
   */
  private static final class InstanceHolder {
    private static final IntegrationsModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new IntegrationsModule_ProvideFirebaseCrashlyticsFactory();
  }
}
