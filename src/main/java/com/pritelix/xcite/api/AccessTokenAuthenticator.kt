/*
 * Retries OkHttp requests that were rejected for authentication by reading a fresh ID token from
 * the AWS mobile client and resending the request with it. authenticate first checks that the
 * failed request carried an Authorization header. It then blocks the calling thread while the
 * token is fetched on the IO dispatcher and stores the token and user attributes on the
 * application object. Finally it builds the retry with the same header scheme. Returning null at
 * any step tells OkHttp to stop and pass the failed response on.
 */
package com.pritelix.xcite.api

import android.content.Context
import android.util.Log

import com.amazonaws.mobile.client.AWSMobileClient
import com.pritelix.xcite.XciteApp

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(val context: Context) : Authenticator {

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }

    internal fun onError(message: String) {
        Log.i("REFRESH_ERR", "${message}")
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Read before refreshing: the header check below uses it, and it must be non-null for a
        // refresh to go ahead.
        val id_tkn_VL = (context.applicationContext as XciteApp).id_tkn_VL
        try {
            var refreshedToken: String? = null

            // Skip if this request failed due to missing token
            if (!isRequestWithAccessToken(response, id_tkn_VL)) {
                return null
            }

            if (id_tkn_VL == null ) {
                return null
            }

            // authenticate must return the retry request synchronously, so runBlocking holds
            // OkHttp's thread until the token arrives.
            runBlocking {
                val deferredToken = async(Dispatchers.IO) {
                    AWSMobileClient.getInstance().tokens.idToken.tokenString
                }
                refreshedToken = deferredToken.await()
                Log.i("REFRESH_T_AFTER1", "Token read")
                (context.applicationContext as XciteApp).id_tkn_VL = refreshedToken

                // Attribute failures are caught here, so a valid new token is still stored and
                // used for the retry.
                try {
                    (context.applicationContext as XciteApp).COGNITO_SUB_ID = AWSMobileClient.getInstance().userAttributes.toString()

                    (context.applicationContext as XciteApp).COGNITO_SUB_ID_ONLY_ID = AWSMobileClient.getInstance().userAttributes["sub"]
                } catch (error: Exception) {
                    onError("User attributes fetch failed: ${error.localizedMessage}")
                }

            }
            if (refreshedToken == null ) {
                return null
            }

            // The same token was already rejected, so retrying with it cannot succeed.
            val sentHeader = response.request.header("Authorization")
            if (sentHeader == refreshedToken || sentHeader == "Bearer ${refreshedToken}") {
                return null
            }

            Log.i("REFRESH_T_AFTER2", "Token updated")


            // The null check above guarantees a value, but the variable is captured and reassigned
            // inside the lambda, so it cannot be smart-cast and needs !!.
            return newRequestWithAccessToken(response.request, refreshedToken!!)
        } catch (error: Exception) {
            // Any other failure, including one from the token fetch, is logged and results in no
            // retry.
            onError("Token refresh failed: ${error.localizedMessage}")
        }

        return null
    }


    private suspend fun updateToken(context: Context) {

    }

    private fun isRequestWithAccessToken(response: Response,id_token:String?): Boolean {
        val header = response.request.header("Authorization")
        // True when the header is present and starts with "Bearer" or with the stored token. For
        // example, "Bearer abc" passes, while a missing header fails.
        return header != null && (header != null && header.startsWith("Bearer") || (header != null && header.startsWith(id_token.toString())))
    }

    private fun newRequestWithAccessToken(request: Request, id_token: String): Request {
        return try {
            // Keeps the old header's scheme by taking its first six characters. For example,
            // "Bearer xyz" gives "Bearer", so the retry sends "Bearer <token>". A header shorter
            // than six characters throws, and the catch sends the bare token. A missing header
            // also gets the bare token, because its null becomes the string "null".
            var authScheme = request.headers.get("Authorization")?.substring(0,6)

            if (authScheme.toString() == "Bearer") {
                request.newBuilder()
                    .header("Authorization", "Bearer ${id_token}")
                    .build()
            }else{
                request.newBuilder()
                    .header("Authorization", "${id_token}")
                    .build()
            }
        }catch (E:Exception){
            request.newBuilder()
                .header("Authorization", "${id_token}")
                .build()
        }
    }
}
