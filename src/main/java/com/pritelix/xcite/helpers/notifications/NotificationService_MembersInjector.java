/*
 * Fills the pushNotification and dataStoreRepository fields of a NotificationService after the
 * service exists. Both providers are held from construction, and injectMembers draws one value
 * from each and hands it to a static setter. Those setters can also be called directly with ready
 * instances.
 */
package com.pritelix.xcite.helpers.notifications;

import com.pritelix.xcite.helpers.notifications.helper.PushNotification;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public NotificationService_MembersInjector(Provider<PushNotification> pushNotificationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.pushNotificationProvider = pushNotificationProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<PushNotification> pushNotificationProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new NotificationService_MembersInjector(pushNotificationProvider, dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Each call draws a fresh value from its provider, so whether instances are shared depends on
    // how those providers were built. The push notification is assigned before the data store
    // repository.
    injectPushNotification(instance, pushNotificationProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  public static void injectPushNotification(NotificationService instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectDataStoreRepository(NotificationService instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
