/*
 * Supplies a Facebook AppEventsLogger for a Context by delegating to IntegrationsModule. get reads
 * the Context provider on every call, and the static method guards against a null result.
 */
package com.pritelix.xcite.oldxcite.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationsModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public IntegrationsModule_ProvideAppEventsLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(contextProvider.get());
  }

  public static IntegrationsModule_ProvideAppEventsLoggerFactory create(
      Provider<Context> contextProvider) {
    return new IntegrationsModule_ProvideAppEventsLoggerFactory(contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(Context context) {
    // A null logger from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.provideAppEventsLogger(context));
  }
}
