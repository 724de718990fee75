/*
 * Turns a tapped push notification into a launch of MainActivity. When the payload has a pushurl,
 * its id query parameter and its upper-cased type query parameter are added as extras.
 */
package com.pritelix.xcite.helpers.notifications

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.moengage.pushbase.push.PushMessageListener
import com.pritelix.xcite.presentation.activities.MainActivity

class CustomPushMessageListener : PushMessageListener() {

    override fun onNotificationClick(activity: Activity, payload: Bundle) {
        try {
            // Bundle.get gives null for a missing key, and toString turns that into the text
            // "null", which is why the check below compares against it.
            val pushUrl = payload.get("pushurl").toString()
            val intent = Intent(activity, MainActivity::class.java)
            if (pushUrl.isNotEmpty() && pushUrl != "null") {
                val pushUrlValue = payload.getString("pushurl")
                val parsedUri = Uri.parse(pushUrlValue)
                val id = parsedUri.getQueryParameter("id") ?: ""
                val type = (parsedUri.getQueryParameter("type") ?: "").uppercase()

                intent.putExtra("NAV_ITEM", type)
                intent.putExtra("ID_PARAM", id)
                intent.putExtra("PUSH_URL", pushUrl)
                intent.putExtra("DEEP_LINK", pushUrl)
            }
            // NEW_TASK is needed because the start goes through the application context rather
            // than the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

            activity.applicationContext.startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
