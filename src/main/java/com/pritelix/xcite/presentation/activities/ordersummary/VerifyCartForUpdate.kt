/*
 * Re-verifies the cart after an update, posting the verified cart on success and clearing loading
 * on every path; it fetches no payment methods and turns exceptions into null.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

internal suspend fun OrderSummaryViewModel.verifyCartForUpdate(
    store: String?,
    language: String?,
    anonymousId: String?,
    langCountry: String?,
    ): Response<CartModel>? {
    return try {
        val cartResponse = commonRepo.verifyCartData(store, language, anonymousId,langCountry)
        if (cartResponse.isSuccessful) {
            Log.i("VERIFY_CART_DATA", cartResponse.body().toString())
            cartData.postValue(cartResponse.body())
            loading.postValue(false)


        } else {
            // Failure posts nothing, so the previous cart stays in cartData.
            loading.postValue(false)
        }
        cartResponse
    } catch (e: Exception) {
        loading.postValue(false)
        null
    }
}
