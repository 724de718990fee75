package com.checkout.android_sdk

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Payment is not rebuilt: card tokenisation is declined unless a test sets it otherwise. */
@RunWith(RobolectricTestRunner::class)
class CheckoutAPIClientTest {

    @Test
    fun tokenisationIsDeclinedByDefault() {
        val answers = mutableListOf<String>()
        val client = CheckoutAPIClient(RuntimeEnvironment.getApplication(), "pk_test", Environment.SANDBOX)
        client.setTokenListener(object : CheckoutAPIClient.OnTokenGenerated {
            override fun onTokenGenerated(cardTokenisationResponse: CardTokenisationResponse) {
                answers += "token"
            }

            override fun onError(cardTokenisationFail: CardTokenisationFail) {
                answers += "declined"
            }

            override fun onNetworkError(networkError: NetworkError) {
                answers += "network"
            }
        })
        client.generateToken(CardTokenisationRequest("4242424242424242", "Card Holder", "12", "2030", "123"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("declined"), answers)
    }
}
