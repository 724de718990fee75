/*
 * Supplies a PushNotification assembled from three dependencies: the system NotificationManager, a
 * NotificationItemResolver and a NotificationBuilder. The factory holds a provider for each, and
 * get resolves all three before delegating to providePushNotification. That method passes them to
 * IntegrationsModule and rejects a null result. The static method also lets a caller that already
 * holds the three objects build the PushNotification directly.
 */
package com.pritelix.xcite.oldxcite.di;

import android.app.NotificationManager;

import com.pritelix.xcite.helpers.notifications.helper.PushNotification;
import com.pritelix.xcite.helpers.notifications.helper.builder.notification.NotificationBuilder;
import com.pritelix.xcite.helpers.notifications.helper.resolver.NotificationItemResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationsModule_ProvidePushNotificationFactory implements Factory<PushNotification> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationItemResolver> notificationItemResolverProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public IntegrationsModule_ProvidePushNotificationFactory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationItemResolver> notificationItemResolverProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationItemResolverProvider = notificationItemResolverProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public PushNotification get() {
    // Providers are read left to right on every call: the manager first, then the resolver, then
    // the builder. Nothing is cached here.
    return providePushNotification(notificationManagerProvider.get(), notificationItemResolverProvider.get(), notificationBuilderProvider.get());
  }

  public static IntegrationsModule_ProvidePushNotificationFactory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationItemResolver> notificationItemResolverProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    return new IntegrationsModule_ProvidePushNotificationFactory(notificationManagerProvider, notificationItemResolverProvider, notificationBuilderProvider);
  }

  public static PushNotification providePushNotification(NotificationManager notificationManager,
      NotificationItemResolver notificationItemResolver, NotificationBuilder notificationBuilder) {
    // Argument order must match the module method: manager, resolver, builder.
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.providePushNotification(notificationManager, notificationItemResolver, notificationBuilder));
  }
}
