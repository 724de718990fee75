/*
 * Toast helpers for an Activity, each defaulting to a short duration. One takes text and skips
 * null, the other resolves a string resource.
 */
package com.pritelix.xcite.oldxcite.utlis.extensions

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

fun Activity.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    message?.apply {
        Toast.makeText(this@toast, this, duration).show()
    }
}

fun Activity.toast(@StringRes messageResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, getString(messageResId), duration).show()
}
