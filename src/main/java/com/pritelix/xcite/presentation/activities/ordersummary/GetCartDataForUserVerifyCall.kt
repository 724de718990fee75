/*
 * Runs the cart verification request in the caller's context, then publishes its body to cartData
 * (or null on failure) and clears loading, returning the response unchanged.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun getCartDataForUserVerifyCall(
    viewModel: OrderSummaryViewModel,
    store: String?,
    language: String?,
    anonymousId: String?,
    langCountry: String?
): Response<CartModel> {
    val response =
        viewModel.commonRepo.verifyCartData(store, language, anonymousId, langCountry)

    // Publish the result from the main dispatcher
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            Log.i("VERIFY_CART_DATA", response.body().toString())
            viewModel.cartData.postValue(response.body())
            viewModel.loading.postValue(false)
        } else {
            // Posting null replaces any earlier cart, so observers see no cart after a failed
            // verification.
            viewModel.cartData.postValue(null)
            viewModel.loading.postValue(false)

            Log.i("CRT_CART_DATA_ERROR2", response.errorBody().toString())
        }
    }

    return response
}
