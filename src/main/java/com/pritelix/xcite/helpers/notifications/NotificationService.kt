/*
 * Receives Firebase push tokens and messages, and routes each message by where it came from.
 * Freshchat messages go only to Freshchat, MoEngage messages are handed to MoEngage and saved, and
 * any other message is saved and also shown through PushNotification. parseData takes the title,
 * text and image from the notification part or from data keys, and the pushurl decides the saved
 * id and type. Token and notification writes run as coroutines on one shared supervisor job, which
 * onDestroy completes.
 */
package com.pritelix.xcite.helpers.notifications

import android.net.Uri
import android.util.Log
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.pritelix.xcite.helpers.notifications.helper.PushNotification
import com.pritelix.xcite.helpers.notifications.helper.getCurrentTimeAsStringFormat
import com.pritelix.xcite.helpers.notifications.helper.getCurrentTimeBasedOnDateFormat
import com.pritelix.xcite.oldxcite.domain.entities.notification.NotificationItem
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.utlis.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    /**
     * Hilt injects this when the service is created, and both token and notification writes go
     * through it.
     */
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    /**
     * With a supervisor job, one failed write does not cancel the other launches. It is completed
     * in onDestroy, so writes still running are allowed to finish.
     */
    private val job = SupervisorJob()

    @Inject
    internal lateinit var pushNotification: PushNotification

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Log.d("FcmToken", "got new token: $newToken")
        // A new scope is built over the shared job on each call, so the write runs asynchronously
        // and this callback returns at once.
        CoroutineScope(job).launch {
            dataStoreRepository.setPushToken(newToken)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Freshchat messages are only handed off; they are neither saved nor shown here.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(applicationContext, remoteMessage)
        } else {
            if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.data)) {
                MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
                parseData(remoteMessage)
            } else {
                parseData(remoteMessage)
                handleMessage(remoteMessage)
            }
        }

        // This check is separate from the routing above, so every MoEngage message is also logged
        // as received, after its payload has been passed on.
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.data)) {
            MoEPushHelper.getInstance().logNotificationReceived(applicationContext, remoteMessage.data)
        }
    }

    private fun handleMessage(remoteMessage: RemoteMessage) {
        pushNotification.show(
            context = applicationContext,
            // A data message carries its text under "title" and "message", as parseData reads it.
            title = remoteMessage.notification?.title ?: remoteMessage.data["title"],
            body = remoteMessage.notification?.body ?: remoteMessage.data["message"],
            data = remoteMessage.data,
        )
    }

    override fun onDestroy() {
        // Completing here lets token or notification writes that are still running finish.
        job.complete()
        super.onDestroy()
    }

    private fun parseData(remoteMessage: RemoteMessage?) {
        if (remoteMessage == null) return
        val data: Map<String, String> =
            remoteMessage.data

        val title: String
        val message: String
        val notification = remoteMessage.notification
        val notificationTitle = notification?.title
        val notificationBody = notification?.body
        // The notification part is used only when both title and body are non-empty. Otherwise
        // both come from data, so a notification that has only a title still takes its title from
        // data.
        if (notificationTitle != null && notificationBody != null && notificationTitle.isNotEmpty() && notificationBody.isNotEmpty()) {
            // Return the title and message as is
            title = notificationTitle
            message = notificationBody
        } else {
            // Parse the title properly
            title = if (!data.containsKey("title")) {
                // When neither key exists, the lookup is null and toString stores the text "null".
                // The message and image fallbacks below behave the same way.
                data["gcm_title"].toString()
            } else {
                data["title"].toString()
            }

            // Parse the subtext properly
            message = if (!data.containsKey("message")) {
                data["gcm_subtext"].toString()
            } else {
                data["message"].toString()
            }
        }

        // Parse the image url properly
        val imageURL =
            if (!data.containsKey("imageUrl")) {
                data["gcm_image_url"].toString()
            } else {
                data["imageUrl"].toString()
            }

        val universalUrl = data["pushurl"]
        if (universalUrl.isNullOrEmpty()) {
            // Items without a pushurl are saved with an empty id and typeId. timeInMill comes from
            // formatting the current time and parsing it back, and the !! throws if parseDateTime
            // returns null.
            saveNotification(
                NotificationItem(
                    id = "",
                    title = title,
                    typeId = "",
                    message = message,
                    notificationTime = getCurrentTimeBasedOnDateFormat(),
                    isOpen = false,
                    image = imageURL,
                    timeInMill = DateUtils.parseDateTime(
                        getCurrentTimeAsStringFormat()
                    )!!.time
                )
            )
        } else {
            // For example, a pushurl ending in ?id=42&type=product is saved with id "42" and
            // typeId "product". If either parameter is missing or empty, the item counts as a
            // universal link.
            val parsedUri = Uri.parse(data["pushurl"])
            var id = parsedUri.getQueryParameter("id") ?: ""
            val type = parsedUri.getQueryParameter("type") ?: ""
            val contentType: String =
                if (id.isNotEmpty() && type.isNotEmpty()) "TypeId"
                else "UniversalLink"

            // Universal links keep the whole push url as their id
            if (contentType == "UniversalLink") {
                // typeId still keeps any type parameter, even though id is replaced.
                id = data["pushurl"] ?: ""
            }

            saveNotification(
                NotificationItem(
                    id = id,
                    title = title,
                    typeId = type,
                    message = message,
                    notificationTime = getCurrentTimeBasedOnDateFormat(),
                    isOpen = false,
                    image = imageURL,
                    timeInMill = DateUtils.parseDateTime(
                        getCurrentTimeAsStringFormat()
                    )!!.time
                )
            )
        }
    }

    /**
     * Fire-and-forget: the launched Job is returned without waiting, so parseData finishes before
     * the item is written.
     */
    private fun saveNotification(notificationItem: NotificationItem) =
        CoroutineScope(job).launch {
            dataStoreRepository.setNotification(notificationItem)
        }
}
