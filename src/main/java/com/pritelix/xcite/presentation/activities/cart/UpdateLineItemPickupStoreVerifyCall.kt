/*
 * Runs the same cart verification request, posts the verified cart on success and clears loading
 * in either case. Unlike updateCartVerifyCall, it does not catch exceptions from the request, so
 * they reach the caller.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun CartViewModel.updateLineItemPickupStoreVerifyCall(
    store: String?,
    language: String?,
    anonymousId: String?,
    langCountry: String?,
): Response<CartModel> {
    val response = commonRepo.verifyCartData(store,
        language,
        anonymousId,
        langCountry)
    if (response.isSuccessful) {
        Log.i("VERIFY_CART_DATA", response.body().toString())
        cartData.postValue(response.body())
        loading.postValue(false)
    } else {
        loading.postValue(false)
    }
    return response
}
