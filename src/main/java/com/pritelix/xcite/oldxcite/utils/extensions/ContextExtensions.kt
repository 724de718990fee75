/*
 * Adds helpers to Context for starting activities, reading colors, float values and screen size
 * from resources, building alert dialogs and checking network connectivity. Each helper works only
 * from the receiving context and keeps no state of its own.
 */
package com.pritelix.xcite.oldxcite.utils.extensions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

inline fun <reified T : AppCompatActivity> Context.navigateTo() {
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}

fun Context.navigateToWithIntent(intent: Intent) {
    startActivity(intent)
}

fun Context.getResourceColor(@ColorRes colorResId: Int): Int =
    ContextCompat.getColor(this, colorResId)

fun Context.getResourceFloat(@DimenRes floatResId: Int): Float =
    ResourcesCompat.getFloat(resources, floatResId)

/**
 * Width and height are read in pixels from the current display metrics.
 */
fun Context.getScreeWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreeHeight(): Int = resources.displayMetrics.heightPixels

/**
 * Returns the builder after applying body, without showing it, so the caller must still call
 * create or show.
 */
inline fun Context.showAlertDialog(body: AlertDialog.Builder.() -> Unit): AlertDialog.Builder =
    AlertDialog.Builder(this).apply(body)

fun Context.isInternetAvailable(): Boolean {
    // The cast is nullable, so a missing service ends in false instead of throwing.
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23 and above, the result is true only when the active network has Wi-Fi or
        // cellular transport. Ethernet and other transports give false. No active network or no
        // capabilities also gives false. Older APIs fall back to the connected flag of
        // activeNetworkInfo.
        connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } ?: false
    } else
        connectivityManager?.activeNetworkInfo?.isConnected ?: false
}
