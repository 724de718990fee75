/*
 * Downloads a geocoding JSON response from the URL held in the builder and parses it into
 * GeoLocation. It stores the result on the fragment and checks it, then converts the results into
 * address data for the view model. A failure in the first stage returns at once. A failure in the
 * second stage is only logged.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.pritelix.xcite.data.cart.convertGoogleAddress
import com.pritelix.xcite.oldxcite.domain.entities.address.GeoLocation
import java.net.HttpURLConnection
import java.net.URL
import kotlin.io.readText

internal suspend fun CartFragment.fetchGeoLocation(sb: StringBuilder) {
    try {
        val text = sb.toString()
        val url = URL(text)

        // The connection is wrapped for Firebase Performance network monitoring. The cast requires
        // the URL to open an HTTP or HTTPS connection.
        val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

        // The finally block disconnects the connection whether reading succeeds or throws.
        val response = try { urlConnection.inputStream.bufferedReader().use { it.readText() } } finally { urlConnection.disconnect() }
        // A null parse result, such as from an empty body, returns early and leaves geoLocation
        // unchanged.
        val location = Gson().fromJson(response, GeoLocation::class.java) ?: return
        geoLocation = location
        toCheckIsKSALocation(location)
    } catch (e: Exception) {
        // Network, parse or check failures end the whole function, so the conversion stage below
        // never runs.
        Log.d("E", e.toString())
        return
    }

    try {
        val results = geoLocation?.results
        // lastAddress must be set before this runs. If it is null, the throw is caught below and
        // only logged. Null results skip the conversion.
        val addressData = results?.let { convertGoogleAddress(lastAddress!!.latitude, lastAddress!!.longitude, it) }
        addressData?.let { data-> cartViewModel.getconvertGoogleMapAddress(
            appState.savedStore,
            appState.savedLanguage,data, appState.langCountry) }
    } catch (e: Exception) {
        Log.d("E", e.toString())
    }
}
