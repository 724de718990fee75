/*
 * Rewrites each outgoing request before it is sent. A request with no body goes on unchanged. A
 * form body is unpacked into a map, gets fixed client fields, and then gets values read
 * synchronously from DataStoreRepository: session, store, locale, push token and config. It is
 * then rebuilt as a POST, with the URL possibly rebased onto the configured baseUrl and an
 * optional apiKey header.
 */
package com.pritelix.xcite.oldxcite.network.remote.interceptor

import android.util.Log
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class BaseRequestInterceptor(private val localPref: DataStoreRepository) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        if (request.body == null)
            return interceptWithNoBody(chain, request.url.toString())

        // Any non-null body must be a FormBody; another body type makes this cast throw
        // ClassCastException.
        val formBody = request.body as FormBody

        val bodyParam = mutableMapOf<String, String>()

        for (i in 0 until formBody.size)
            bodyParam[formBody.name(i)] = formBody.value(i)

        // These fixed values overwrite caller fields of the same name, and later writes can
        // replace them, e.g. a configured apiVersion replaces "2.0".
        bodyParam["apiVersion"] = "2.0"
        bodyParam["osType"] = "android"
        bodyParam["project"] = "xcite"
        bodyParam["appEnvironment"] = "live"
        bodyParam["config_env"] = "prod"

        var apiKey: String? = ""
        var url = request.url.toString()

        // runBlocking holds the OkHttp thread until the suspend reads finish, because every value
        // must be known before the new request is built.
        runBlocking {
            localPref.getUserSession()?.let {
                bodyParam["customerId"] = it.customerId!!
                bodyParam["customerToken"] = it.customerToken!!
            }

            // With nothing stored, storeId falls back to "1" and locale to "en-KW".
            bodyParam["storeId"] = localPref.getStore()?: "1"
            bodyParam["locale"] = localPref.getLocale()?: "en-KW"

            localPref.getPushToken()?.let {
                bodyParam["devicePushToken"] = it
            }

            localPref.getPushToken()?.let {
                bodyParam["devicePushToken"] = it
            }

            localPref.getConfigs()
            localPref.getConfigs()?.run {
                // Only the fixed prefix is swapped; a URL not containing it stays as it was.
                baseUrl?.let { url = url.replace("https://www.store.example/", it) }
            }

            localPref.getConfigs()?.run {
                apiVersion?.let {
                    bodyParam["apiVersion"] = it
                }

            }

            apiKey = localPref.getApiKey() ?: ""

        }

        var requestBody = FormBody.Builder()

        // mutableMapOf keeps insertion order, so caller fields come first, then the added ones.
        bodyParam.forEach {
            requestBody.add(it.key, it.value)
            Log.d("key", "${it.key}..")
        }

        // A fixed key replaces the stored one
        apiKey = "YOUR_API_KEY"

        val newRequest = request.newBuilder().apply {

            // The header is added only for a non-empty key.
            if (!apiKey.isNullOrEmpty())
                addHeader("apiKey", apiKey!!)

            // The method is forced to POST whatever it was before.
            post(requestBody.build())

            url(url)

        }

        return chain.proceed(newRequest.build())

    }

    /**
     * Passes the request on with its own URL, adding no fields or headers.
     */
    private fun interceptWithNoBody(chain: Interceptor.Chain, url: String): Response {
        val newRequest = chain.request()
            .newBuilder().apply {
                url(url)
            }
        return chain.proceed(newRequest.build())
    }
}
