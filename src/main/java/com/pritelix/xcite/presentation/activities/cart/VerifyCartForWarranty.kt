/*
 * Makes the same verification call as verifyCartForUser but stays on the caller's dispatcher. On
 * failure it only clears loading, so cartData keeps its last value.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun CartViewModel.verifyCartForWarranty(
        store: String?,
        language: String?,
        anonymousId: String?,
        langCountry: String?
    ): Response<CartModel> {
        val response = commonRepo.verifyCartData(store, language, anonymousId, langCountry)
        if (response.isSuccessful) {
            Log.i("VERIFY_CART_DATA", response.body().toString())
            cartData.postValue(response.body())
            loading.postValue(false)
        } else {
            loading.postValue(false)
        }
        return response
    }
