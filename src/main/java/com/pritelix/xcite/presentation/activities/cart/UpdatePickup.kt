/*
 * Sets the click-and-collect pickup option for one line item through the repository. Loading is
 * cleared whatever the status, the updated cart is posted on success and the response is logged on
 * failure.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun CartViewModel.updatePickup(
    store: String?,
    language: String?,
    lineItemId: String?,
    anonymousId: String?,
    cartClickAndCollectOption: CartClickAndCollectOption,
): Response<CartModel> {
    val response = commonRepo.updateProductPickupStore(store,
        language,
        lineItemId,
        anonymousId,
        cartClickAndCollectOption)
    if (response.isSuccessful) {
        loading.postValue(false)
        cartData.postValue(response.body())
    } else {
        loading.postValue(false)
        Log.i("PICKUP_UPDATE_FAIL", response.toString())
    }
    // Errors thrown by the request are not caught here, so they reach the caller.
    return response
}
