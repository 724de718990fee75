/*
 * Rewrites each outgoing OkHttp request before it is sent. It strips the "isBearer" marker header
 * and reads its value first. When the app reports a logged-in user, it blocks to fetch the current
 * ID token from AWSMobileClient, stores it and the user attributes on the application object, and
 * sets Authorization. A POST to the add-payment-to-cart path with no body gets an empty JSON
 * object instead.
 */
package com.pritelix.xcite.api

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.pritelix.xcite.XciteApp
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response

class AuthInterceptor(context: Context) : Interceptor {

    /**
     * The context's application must be an XciteApp, or construction throws ClassCastException.
     */
    val appState = context.applicationContext as XciteApp

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
            .method(originalRequest.method, originalRequest.body)
        // The marker is only for this interceptor and is read from originalRequest, which still
        // has it.
        builder.removeHeader("isBearer")

        // Only the exact value "false" drops the prefix, and any other value or a missing header
        // sends "Bearer <token>".
        var isBearer = "true"


        if (originalRequest.headers["isBearer"] != null) {
            isBearer = originalRequest.headers["isBearer"]!!
        }
        if (appState.isLoggedIn()) {
            var token: String? = null
            // If the token fetch throws, token stays null and no Authorization header is added.
            try {
                // intercept must return a Response synchronously, so the calling thread waits here
                // for the IO fetch.
                runBlocking {
                    val job: Deferred<String> = async(Dispatchers.IO) {
                        AWSMobileClient.getInstance().tokens.idToken.tokenString
                    }

                    token = job.await()

                    appState.setId_tkn_VL(token)

                    // A failure reading attributes resets both stored sub values but keeps the
                    // token already fetched.
                    try {
                        appState.setCOGNITO_SUB_ID(AWSMobileClient.getInstance().userAttributes.toString());
                        appState.setCOGNITO_SUB_ID_ONLY_ID( AWSMobileClient.getInstance().userAttributes.get("sub"))
                    } catch (e: Exception) {
                        appState.setCOGNITO_SUB_ID(null);
                        appState.setCOGNITO_SUB_ID_ONLY_ID("");
                    }
                }
            } catch (e: Exception) {
            }
            // A failed token fetch sends no Authorization header rather than the text "null".
            if (token != null) {
                if(isBearer == "false") {
                    builder.header("Authorization", token.toString())
                } else {
                    builder.header("Authorization", "Bearer ${token.toString()}")
                }
            }
        }

        if ("POST" == originalRequest.method) {
            // A contentLength of 0, or -1 when the length is unknown, both count as empty.
            val body = originalRequest.body!!
            // Send an empty JSON object when a payment is added to the cart without a body
            if (body.contentLength() <= 0 && originalRequest.url.toString().contains("api/com/payment/addPaymentToCart")) {
                builder.post(
                    RequestBody.create(
                        "application/json".toMediaTypeOrNull(),
                        "{}"
                    )
                )
            }
        }

        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }


}
