/*
 * Asks the repository to remove the pickup store from one line item. On success it posts the
 * returned cart and clears loading; on failure it only clears loading and logs the response.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun removeLineItemPickupStoreRemovePickup(viewModel: OrderSummaryViewModel, store: String?, lineItemId: String?, anonymousId: String?): Response<CartModel> {
    val response = viewModel.commonRepo.removeProductPickupStore(store, lineItemId, anonymousId)
    if (response.isSuccessful) {
        Log.i("removeLineItem: ", "yes")
        Log.i("removeResponse: ", response.body().toString())
        viewModel.loading.postValue(false)
        viewModel.cartData.postValue(response.body())

    } else {
        // On failure cartData keeps the cart it already held.
        viewModel.loading.postValue(false)
        Log.i("PICKUP_REMOVE_FAIL", response.toString())
    }
    return response
}
