/*
 * Builds a push notification on the default channel with the app logo, the given title and
 * message, and an optional image URL; tapping it opens MainActivity. All display data is fixed at
 * construction, and each method only returns it, except pendingIntent, which builds a new intent
 * on every call.
 */
package com.pritelix.xcite.helpers.notifications.helper.types.type_id

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.pritelix.xcite.R
import com.pritelix.xcite.helpers.notifications.helper.builder.channel.PushNotificationChannel
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * Notification that hands deepLink to MainActivity in the "ID_PARAM" extra, tagged with NAV_ITEM "WEB".
 */
class WebNotification(
    private val context: Context,
    private val deepLink: String,
    private val title: String,
    private val message: String,
    private val imageUrl: String?
) : PushNotificationItem {
    override fun channel(): PushNotificationChannel {
        return PushNotificationChannel.Default()
    }

    override fun smallIcon(): Int {
        return R.drawable.ic_logo
    }

    override fun title(): String {
        return title
    }

    override fun message(): String {
        return message
    }

    override fun largeIcon(): String? {
        return imageUrl
    }

    /**
     * The request code is the clock truncated to Int. Notifications built in different
     * milliseconds therefore get distinct PendingIntents, so FLAG_UPDATE_CURRENT cannot overwrite
     * the deep link of an earlier one.
     */
    override fun pendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            Intent(context, MainActivity::class.java).apply {
                putExtra("NAV_ITEM", "WEB")
                putExtra("ID_PARAM", deepLink)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
