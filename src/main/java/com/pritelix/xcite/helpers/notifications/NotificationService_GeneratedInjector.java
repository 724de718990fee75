/*
 * Declares the one method that places injected dependencies into a NotificationService.
 */
package com.pritelix.xcite.helpers.notifications;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
