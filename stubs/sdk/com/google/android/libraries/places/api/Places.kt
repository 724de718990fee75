// Small working replacement for the Google Places SDK (com.google.android.libraries.places): the served 6.x needs
// Java 21 and asks Google's service, which no run here reaches. Only the members the app calls. The client asks the
// local stub server (reached through com.pritelix.xcite.ServerSettings) for place predictions and a place's details,
// off the main thread; each Task completes there, and its listeners run on the main looper.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritelix.xcite.ServerSettings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.Executors

object Places {

    private var apiKey: String? = null
    private val network = Executors.newCachedThreadPool()

    @JvmStatic
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String, locale: Locale?) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient =
        ServerPlacesClient(checkNotNull(apiKey) { "Places must be initialized first." })

    private class ServerPlacesClient(private val apiKey: String) : PlacesClient {

        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            call("places/autocomplete", "q" to request.query, "countries" to request.countries.joinToString(","),
                "sessiontoken" to request.sessionToken?.toString()) { answer ->
                FindAutocompletePredictionsResponse(answer.getAsJsonArray("predictions").map {
                    AutocompletePrediction(it.asJsonObject["placeId"].asString, it.asJsonObject["fullText"].asString)
                })
            }

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
            call("places/details", "id" to request.placeId) { answer ->
                val location = answer["location"]?.takeIf { it.isJsonObject }?.asJsonObject
                FetchPlaceResponse(Place(answer["name"].asString,
                    location?.let { LatLng(it["lat"].asDouble, it["lng"].asDouble) }))
            }

        /** Asks the server at [path] off the main thread; the task fails on a network error or an answer other than 200. */
        private fun <T> call(path: String, vararg parameters: Pair<String, String?>, read: (JsonObject) -> T): Task<T> {
            val result = TaskCompletionSource<T>()
            network.execute {
                try {
                    val query = (parameters.toList() + ("key" to apiKey)).filter { it.second != null }
                        .joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
                    val connection = URL(ServerSettings.url("https://places.googleapis.com/$path") + "?" + query)
                        .openConnection() as HttpURLConnection
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("Places: HTTP ${connection.responseCode} for $path")
                    result.setResult(read(JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject))
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            return result.task
        }
    }
}
