/*
 * Re-fetches the verified cart, posts the body to cartData when the call succeeds, clears loading
 * on both outcomes and returns the response unchanged.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun removeLineItemPickupStoreCartVerifyCall(viewModel: OrderSummaryViewModel, store: String?, language: String?, anonymousId: String?, lang_country: String?): Response<CartModel> {
    val response = viewModel.commonRepo.verifyCartData(store, language, anonymousId, lang_country)
    if (response.isSuccessful) {
        Log.i("VERIFY_CART_DATA", response.body().toString())
        // Using postValue lets this run from a background dispatcher rather than only the main
        // thread.
        viewModel.cartData.postValue(response.body())
        viewModel.loading.postValue(false)
    } else {
        viewModel.loading.postValue(false)
    }
    return response
}
