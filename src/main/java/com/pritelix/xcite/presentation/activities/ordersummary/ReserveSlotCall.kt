/*
 * Reserves a delivery slot through the repository. A successful response's cart is posted to
 * cartData, loading is cleared on both paths, and the response is returned to the caller.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun reserveSlotCall(viewModel: OrderSummaryViewModel, store: String?, language: String?, lang_country: String?, delivery_team: String?, anonymousId : String?): Response<CartModel> {
    val response = viewModel.commonRepo.reserveSlot(store, language, lang_country, delivery_team, anonymousId)
    if (response.isSuccessful) {
        Log.i("SLOT_DATA", response.body().toString())
        viewModel.cartData.postValue(response.body())
        viewModel.loading.postValue(false)
    } else {
        viewModel.loading.postValue(false)
    }
    return response
}
