/*
 * Supplies a NotificationBuilder from IntegrationsModule. It has no dependencies, so the factory
 * is a single shared object returned by create.
 */
package com.pritelix.xcite.oldxcite.di;

import com.pritelix.xcite.helpers.notifications.helper.builder.notification.NotificationBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegrationsModule_ProvideNotificationBuilderFactory implements Factory<NotificationBuilder> {
  @Override
  public NotificationBuilder get() {
    // Each get() asks the module again, so reuse of the builder depends on the module, not on this
    // factory.
    return provideNotificationBuilder();
  }

  public static IntegrationsModule_ProvideNotificationBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationBuilder provideNotificationBuilder() {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(IntegrationsModule.INSTANCE.provideNotificationBuilder());
  }

  private static final class InstanceHolder {
    private static final IntegrationsModule_ProvideNotificationBuilderFactory INSTANCE = new IntegrationsModule_ProvideNotificationBuilderFactory();
  }
}
