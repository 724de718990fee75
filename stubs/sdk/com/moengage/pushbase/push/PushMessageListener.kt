// Plain stand-in for the MoEngage push module (not served by any registry): what happens when a
// notification is clicked.
package com.moengage.pushbase.push

import android.app.Activity
import android.os.Bundle

open class PushMessageListener {
    open fun onNotificationClick(activity: Activity, payload: Bundle) = Unit
}
