/*
 * Contract for turning a title, a body and a resolved PushNotificationItem into a Notification;
 * PushNotification depends only on this interface.
 */
package com.pritelix.xcite.helpers.notifications.helper.builder.notification

import android.app.Notification
import android.content.Context
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem

interface NotificationBuilder {

    fun build(
        context: Context,
        title: String?,
        body: String?,
        item: PushNotificationItem
    ): Notification
}
