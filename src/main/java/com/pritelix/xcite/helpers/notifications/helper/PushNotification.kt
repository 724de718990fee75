/*
 * Turns an incoming push payload into a posted system notification. show first asks the
 * NotificationItemResolver to map the data map to a PushNotificationItem. It then makes sure that
 * item's channel exists on Android O and later, and hands title, body and item to the
 * NotificationBuilder. The built notification is posted through the NotificationManager. Resolver
 * and builder are injected, so routing and appearance can change without touching this flow.
 */
package com.pritelix.xcite.helpers.notifications.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.pritelix.xcite.helpers.notifications.helper.builder.channel.PushNotificationChannel
import com.pritelix.xcite.helpers.notifications.helper.builder.notification.NotificationBuilder
import com.pritelix.xcite.helpers.notifications.helper.resolver.NotificationItemResolver
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem

class PushNotification(
    private val notificationManager: NotificationManager,
    private val resolver: NotificationItemResolver,
    private val notificationBuilder: NotificationBuilder
) {

    /**
     * @param data - push notification payload, resolved into a [PushNotificationItem]
     * by the [NotificationItemResolver]
     */
    fun show(
        context: Context,
        title: String?,
        body: String?,
        data: Map<String, String>
    ) {
        val item: PushNotificationItem = resolver.resolve(context, data)
        // Channels exist only from API 26, so below that nothing is created. A channel that
        // already exists is left alone, so the settings in createChannel apply only when the
        // channel is first made.
        val shouldCreateChannel = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> !notificationChannelExists(item.channel().channelId)
            else -> false
        }
        if (shouldCreateChannel) {
            createChannel(context, item.channel())
        }
        notificationManager.notify(
            0,// Fixed id: every new notification replaces the previous one
            notificationBuilder.build(context, title, body, item)
        )
    }

    /**
     * Called only from the O-and-later branch in show, which keeps the API 26 NotificationChannel
     * class from being used on older devices.
     */
    private fun createChannel(context: Context, channel: PushNotificationChannel) {
        val titleText = context.getString(channel.titleResource)
        val notificationChannel = NotificationChannel(
            channel.channelId,
            titleText,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.setShowBadge(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun notificationChannelExists(channelId: String): Boolean {
        return notificationManager.getNotificationChannel(channelId) != null
    }

}
