/*
 * Builds the Notification for a resolved item. The channel, small icon, tap intent and large icon
 * come from the item, and title and body fall back to fixed texts when null.
 */
package com.pritelix.xcite.helpers.notifications.helper.builder.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem

class DefaultNotificationBuilder : NotificationBuilder{

    override fun build(
        context: Context,
        title: String?,
        body: String?,
        item: PushNotificationItem
    ): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, item.channel().channelId)
            .setSmallIcon(item.smallIcon())
            .setContentTitle(title ?: "Xcite")
            .setContentText(body ?: "In the heart of every home")
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(item.pendingIntent())

        // Handle icon for large notification style
        if (item.largeIcon().isNullOrEmpty().not()) {
            // submit().get() blocks the calling thread until Glide loads the image or fails. Any
            // failure is swallowed so the notification is still built without a large icon, and
            // the finally block clears the request either way.
            val futureWithIcon = Glide.with(context)
                .asBitmap()
                .load(item.largeIcon())
                .submit()
            try {
                notificationBuilder.setLargeIcon(futureWithIcon.get())
            } catch (e: Exception) {
                // Show the notification without the large icon.
            } finally {
                Glide.with(context).clear(futureWithIcon)
            }
        }
        return notificationBuilder.build()
    }
}
