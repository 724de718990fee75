// Plain stand-in for the Freshchat SDK (not served by any registry): no chat service is reached.
// The user and the unread count are kept locally: a Freshchat push message counts as one unread
// message, and showing the conversations reads them all; each change is announced as the SDK does
// (a local broadcast of FRESHCHAT_UNREAD_MESSAGE_COUNT_CHANGED).
package com.freshchat.consumer.sdk

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage

enum class FreshchatCallbackStatus { STATUS_SUCCESS, STATUS_ERROR }

fun interface UnreadCountCallback {
    fun onResult(status: FreshchatCallbackStatus, unreadCount: Int)
}

class FreshchatUser(var externalId: String? = null, var restoreId: String? = null)

class ConversationOptions {
    var tags: List<String> = listOf()
    var filteredViewTitle: String? = null

    fun filterByTags(tags: List<String>, filteredViewTitle: String?): ConversationOptions {
        this.tags = tags
        this.filteredViewTitle = filteredViewTitle
        return this
    }
}

class Freshchat private constructor() {

    var user: FreshchatUser = FreshchatUser()
        private set

    private var unreadCount = 0

    fun identifyUser(externalId: String?, restoreId: String?) {
        user = FreshchatUser(externalId, restoreId ?: user.restoreId.takeIf { user.externalId == externalId })
    }

    fun getUnreadCountAsync(callback: UnreadCountCallback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount)
    }

    companion object {
        const val FRESHCHAT_UNREAD_MESSAGE_COUNT_CHANGED = "com.freshchat.consumer.sdk.MessageCountChanged"
        private val instance = Freshchat()

        private fun countChanged(context: Context) =
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(FRESHCHAT_UNREAD_MESSAGE_COUNT_CHANGED))

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean = message.data["source"] == "freshchat_user"

        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {
            if (isFreshchatNotification(message)) {
                instance.unreadCount++
                countChanged(context)
            }
        }

        @JvmStatic
        fun showConversations(context: Context, options: ConversationOptions) {
            instance.unreadCount = 0
            countChanged(context)
        }

        @JvmStatic
        fun notifyAppLocaleChange(context: Context) = Unit

        @JvmStatic
        fun resetUser(context: Context) {
            instance.user = FreshchatUser()
            instance.unreadCount = 0
        }
    }
}
