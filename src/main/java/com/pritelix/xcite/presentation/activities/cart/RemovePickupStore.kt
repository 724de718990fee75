/*
 * Removes the pickup store from one cart line item through the repository. On success it posts the
 * returned cart, on failure it logs the response, and it returns the response to the caller.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

suspend fun CartViewModel.removePickupStore(
    store: String?,
    lineItemId: String?,
    anonymousId: String?
): Response<CartModel> {
    val response =
        commonRepo.removeProductPickupStore(
            store,
            lineItemId, anonymousId
        )
    response.apply {
        if (isSuccessful) {
            loading.postValue(false)
            cartData.postValue(body())
        } else {
            loading.postValue(false)
            Log.i("PICKUP_REMOVE_FAIL", response.toString())
        }
    }
    return response
}
