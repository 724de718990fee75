/*
 * Re-verifies the cart for the pickup flow. A successful body replaces cartData, a failed response
 * leaves cartData unchanged and only clears loading, and the response is returned.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

suspend fun CartViewModel.verifyPickupCart(
    store: String?,
    language: String?,
    anonymousId: String?,
    langCountry: String?
): Response<CartModel> {
    val response =
        commonRepo.verifyCartData(store, language, anonymousId, langCountry)
    response.apply {
        if (isSuccessful) {
            Log.i("VERIFY_CART_DATA", response.body().toString())
            cartData.postValue(body())
            loading.postValue(false)
        } else {
            loading.postValue(false)
        }
    }
    return response
}
