/*
 * Describes notification channels as a closed set of channel id and string-resource title pairs,
 * both of which PushNotification reads when it creates the channel.
 */
package com.pritelix.xcite.helpers.notifications.helper.builder.channel

import androidx.annotation.StringRes
import com.pritelix.xcite.R

sealed class PushNotificationChannel(
    val channelId: String,
    @StringRes val titleResource: Int
) {
    class Default : PushNotificationChannel(
        channelId = "CHANNEL_GENERAL",
        titleResource = R.string.fcm_fallback_notification_channel_label
    )
}
