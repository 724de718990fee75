package com.pritelix.xcite.helpers.notifications.helper.types

import android.app.PendingIntent
import com.pritelix.xcite.helpers.notifications.helper.builder.channel.PushNotificationChannel

/**
 * What a resolved push message shows and where its tap leads.
 */
interface PushNotificationItem {
    fun channel(): PushNotificationChannel
    fun smallIcon(): Int
    fun title(): String
    fun message(): String
    fun largeIcon(): String?
    fun pendingIntent(): PendingIntent
}
