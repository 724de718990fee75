// Plain stand-in for Checkout.com Frames (not served by any registry); payment is not rebuilt.
// Card tokenisation is declined unless a test's own call sets `CheckoutAPIClient.approveTokenisation`.
package com.checkout.android_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import java.util.UUID

class CheckoutAPIClient(val context: Context, val key: String, val environment: Environment) {

    interface OnTokenGenerated {
        fun onTokenGenerated(cardTokenisationResponse: CardTokenisationResponse)
        fun onError(cardTokenisationFail: CardTokenisationFail)
        fun onNetworkError(networkError: NetworkError)
    }

    private var listener: OnTokenGenerated? = null

    fun setTokenListener(listener: OnTokenGenerated) {
        this.listener = listener
    }

    /** Answers on the main thread: declined, or (only when a test allowed it) a token for the card. */
    fun generateToken(request: CardTokenisationRequest) {
        Handler(Looper.getMainLooper()).post {
            val listener = listener ?: return@post
            if (approveTokenisation) {
                listener.onTokenGenerated(
                    CardTokenisationResponse(
                        type = "card",
                        token = "tok_" + UUID.randomUUID().toString().replace("-", ""),
                        expiry_month = request.expiryMonth.toIntOrNull(),
                        expiry_year = request.expiryYear.toIntOrNull(),
                        last4 = request.number.takeLast(4),
                        bin = request.number.take(6),
                        name = request.name,
                        billing_address = request.billingModel,
                        phone = request.phone
                    )
                )
            } else {
                listener.onError(CardTokenisationFail(UUID.randomUUID().toString(), "request_invalid", listOf("card_declined")))
            }
        }
    }

    companion object {
        /** False: every tokenisation is declined. Only a test's own call sets it. */
        @JvmStatic
        var approveTokenisation: Boolean = false
    }
}
