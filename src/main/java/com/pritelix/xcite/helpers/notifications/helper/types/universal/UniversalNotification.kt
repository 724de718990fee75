/*
 * Builds a push notification whose tap reopens MainActivity with a link, using the default channel
 * and the app logo. Display data is fixed at construction, and pendingIntent creates a new
 * PendingIntent on each call.
 */
package com.pritelix.xcite.helpers.notifications.helper.types.universal

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.pritelix.xcite.R
import com.pritelix.xcite.helpers.notifications.helper.builder.channel.PushNotificationChannel
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * Same as WebNotification, but NAV_ITEM is "UNIVERSAL_LINK" and the "PUSH_URL" extra, which MainActivity opens, holds link.
 */
class UniversalNotification(
    private val context: Context,
    private val link: String,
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
     * A clock-based request code keeps each notification's PendingIntent separate. FLAG_IMMUTABLE
     * stops receivers from altering the extras, and NEW_TASK lets a non-Activity context start
     * MainActivity.
     */
    override fun pendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            Intent(context, MainActivity::class.java).apply {
                putExtra("NAV_ITEM", "UNIVERSAL_LINK")
                putExtra("PUSH_URL", link)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // CLEAR_TOP finishes the activities above an existing MainActivity, so the link
                // opens in that instance.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

}
