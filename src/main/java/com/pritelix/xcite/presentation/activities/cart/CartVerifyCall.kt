/*
 * Extension on CartViewModel that asks commonRepo to verify the cart, publishes a successful body
 * to cartData, and clears loading in both outcomes.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log


import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

internal suspend fun CartViewModel.cartVerifyCall(
    store: String?,
    language: String?,
    anonymousId: String?,
    langCountry: String?
): Response<CartModel> {

    val cartModelResponse = commonRepo.verifyCartData(store, language, anonymousId, langCountry)
    if (cartModelResponse.isSuccessful) {
        Log.i("VERIFY_CART_DATA", cartModelResponse.body().toString())
        cartData.postValue(cartModelResponse.body())


        loading.postValue(false)

    } else {
        loading.postValue(false)

    }

    // The response is returned even on failure, when cartData is left untouched, so callers can
    // inspect the error.
    return cartModelResponse

}
