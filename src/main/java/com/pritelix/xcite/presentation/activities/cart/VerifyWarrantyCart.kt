/*
 * Re-verifies the cart for the warranty flow with the same repository call. Success posts the body
 * as the new cart, failure keeps the previous cartData unlike postVerifiedCartData, and loading
 * ends either way.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

suspend fun CartViewModel.verifyWarrantyCart(
    store: String?, language: String?, anonymousId: String?, langCountry: String?
): Response<CartModel> {
    val response = commonRepo.verifyCartData(
        store, language, anonymousId, langCountry
    )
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
