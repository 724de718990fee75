/*
 * Contract for mapping a raw push data map to the PushNotificationItem that PushNotification
 * shows.
 */
package com.pritelix.xcite.helpers.notifications.helper.resolver

import android.content.Context
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem

interface NotificationItemResolver {

    fun resolve(
        context: Context,
        data: Map<String, String>
    ): PushNotificationItem
}
