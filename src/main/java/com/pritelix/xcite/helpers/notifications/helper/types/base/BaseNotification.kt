/*
 * Builds the tap action shared by push notifications. pendingIntent makes a PendingIntent that
 * starts MainActivity, and its extras come from the navItem and pushUrl values that subclasses
 * override. The other members return the constructor's values, the Default channel or the app
 * logo.
 */
package com.pritelix.xcite.helpers.notifications.helper.types.base

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.pritelix.xcite.R
import com.pritelix.xcite.helpers.notifications.helper.builder.channel.PushNotificationChannel
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * A push message without a destination: its tap opens MainActivity. The typed notifications add
 * the NAV_ITEM that MainActivity routes on and the id in ID_PARAM, or the PUSH_URL that it opens.
 */
open class BaseNotification(
    private val context: Context,
    private val id: String,
    private val title: String,
    private val message: String,
    private val imageUrl: String?
) : PushNotificationItem {
    /**
     * Null here, so the plain notification adds neither NAV_ITEM nor ID_PARAM; a subclass that
     * sets it gets both extras, with ID_PARAM holding the constructor id.
     */
    protected open val navItem: String? = null
    protected open val pushUrl: String? = null

    override fun channel(): PushNotificationChannel = PushNotificationChannel.Default()

    override fun smallIcon(): Int = R.drawable.ic_logo

    override fun title(): String = title

    override fun message(): String = message

    override fun largeIcon(): String? = imageUrl

    override fun pendingIntent(): PendingIntent {
        // The request code is the current time in milliseconds cut down to an Int. Notifications
        // built in different milliseconds get distinct PendingIntents, so FLAG_UPDATE_CURRENT does
        // not overwrite the extras of an earlier one.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            Intent(context, MainActivity::class.java).apply {
                navItem?.let {
                    putExtra("NAV_ITEM", it)
                    putExtra("ID_PARAM", id)
                }
                pushUrl?.let { putExtra("PUSH_URL", it) }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
