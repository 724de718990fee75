/*
 * Supplies the Android NotificationManager for a Context by delegating to IntegrationsModule. get
 * reads the Context provider each time, and the static method rejects a null result.
 */
package com.pritelix.xcite.oldxcite.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationsModule_ProvidePushNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public IntegrationsModule_ProvidePushNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Nothing is stored, so repeated calls repeat the lookup through the module.
    return providePushNotificationManager(contextProvider.get());
  }

  public static IntegrationsModule_ProvidePushNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new IntegrationsModule_ProvidePushNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager providePushNotificationManager(Context context) {
    // A null manager from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.providePushNotificationManager(context));
  }
}
