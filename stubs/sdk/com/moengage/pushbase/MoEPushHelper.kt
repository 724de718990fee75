// Plain stand-in for the MoEngage push module (not served by any registry): a message comes from
// MoEngage when its payload says so ("push_from" = "moengage"); nothing is shown or sent.
package com.moengage.pushbase

import android.content.Context
import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {

    var messageListener: PushMessageListener? = null
        private set

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    fun logNotificationReceived(context: Context, payload: Map<String, String>) = Unit

    companion object {
        private val instance = MoEPushHelper()
        @JvmStatic
        fun getInstance() = instance
    }
}
