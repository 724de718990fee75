/*
 * Supplies a NotificationItemResolver from IntegrationsModule. It takes no inputs, so a single
 * lazily created factory serves every request.
 */
package com.pritelix.xcite.oldxcite.di;

import com.pritelix.xcite.helpers.notifications.helper.resolver.NotificationItemResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationsModule_ProvidePushNotificationItemResolverFactory implements Factory<NotificationItemResolver> {
  @Override
  public NotificationItemResolver get() {
    return providePushNotificationItemResolver();
  }

  public static IntegrationsModule_ProvidePushNotificationItemResolverFactory create() {
    // Always returns the same holder-backed instance, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationItemResolver providePushNotificationItemResolver() {
    // Each call asks the module again and throws a NullPointerException if it yields null.
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.providePushNotificationItemResolver());
  }

  private static final class InstanceHolder {
    private static final IntegrationsModule_ProvidePushNotificationItemResolverFactory INSTANCE = new IntegrationsModule_ProvidePushNotificationItemResolverFactory();
  }
}
