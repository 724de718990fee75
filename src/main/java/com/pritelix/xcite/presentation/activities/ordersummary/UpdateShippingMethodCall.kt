/*
 * Sends the chosen shipping method for the cart through the repository and returns the raw
 * response; the returned cart is only logged, never posted to cartData.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.ShippingMethodBody

import retrofit2.Response

internal suspend fun OrderSummaryViewModel.updateShippingMethodCall(
    store: String?,
    language: String?,
    langCountry: String?,
    anonymousId: String?,
    shippingMethodBody: ShippingMethodBody
): Response<CartModel> {

    val cartResponse = commonRepo.updateShippingMethod(
        store,
        language,
        langCountry,
        anonymousId,
        shippingMethodBody
    )
    // Success only logs the body; loading is cleared here just on failure.
    if (cartResponse.isSuccessful) {
        Log.i("SLOT_DATA", cartResponse.body().toString())

    } else {
        loading.postValue(false)

    }
    return cartResponse
}
