/*
 * Reloads the cart through the repository's verify call and returns the raw response so callers
 * can still inspect its status.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import com.pritelix.xcite.data.cart.CartModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun removeDiscountCodeCartVerifyCall(viewModel: OrderSummaryViewModel, store: String?, language: String?, anonymousId: String?, lang_counrtry: String?): Response<CartModel> {
    val response = viewModel.commonRepo.verifyCartData(store, language, anonymousId, lang_counrtry)
    // Publish the verified cart on the main thread
    withContext(Dispatchers.Main) {
        // Setting LiveData.value directly needs the main thread, and a failed call leaves the
        // previous cart in place.
        if (response.isSuccessful) {
            viewModel.cartData.value = response.body()
        }
        viewModel.loading.value = false
    }
    return response
}
