/*
 * Verifies the cart with the repository, then on the main dispatcher publishes the result and, on
 * success, goes straight on to fetching payment methods for the order.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal suspend fun OrderSummaryViewModel.verifyCartForShipping(
    store: String?,
    language: String?,
    anonymousId: String?,
    langCountry: String?
): Response<CartModel> {
    val cartResponse = commonRepo.verifyCartData(store, language, anonymousId,langCountry)
    withContext(Dispatchers.Main) {
        if (cartResponse.isSuccessful) {
            Log.i("VERIFY_CART_DATA", cartResponse.body().toString())
            cartData.postValue(cartResponse.body())
            loading.postValue(false)
            // The payment method lookup reuses store and language and is reached only after a
            // successful verification.
            getPaymentMethodForOrder(store, language)


        } else {
            // Failure posts a null cart, replacing any cart posted before.
            cartData.postValue(null)
            loading.postValue(false)
        }
    }
    return cartResponse
}
