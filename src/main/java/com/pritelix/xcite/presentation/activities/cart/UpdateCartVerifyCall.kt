/*
 * Asks the repository to verify the cart and republishes the verified cart on success. Loading is
 * cleared on success, on an error status and when the call throws; in the last case the function
 * returns null.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun CartViewModel.updateCartVerifyCall(
    store: String?,
    language: String?,
    anonymousId: String?,
    langCountry: String?,
): Response<CartModel>? {
    try {
        val response = commonRepo.verifyCartData(store, language, anonymousId, langCountry)
        if (response.isSuccessful) {
            Log.i("VERIFY_CART_DATA", response.body().toString())
            cartData.postValue(response.body())
            loading.postValue(false)
        } else {
            loading.postValue(false)
        }
        return response
    } catch (e: Exception) {
        loading.postValue(false)
        return null
    }
}
