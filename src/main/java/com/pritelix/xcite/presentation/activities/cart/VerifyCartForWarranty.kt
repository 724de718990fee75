package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

/**
 * Returns the raw response so callers can inspect it. On failure only loading is cleared, and the
 * previously posted cart stays in cartData.
 */
suspend fun CartViewModel.verifyCartForWarranty(
        store: String?,
        language: String?,
        anonymousId: String?,
        langCountry: String?
    ): Response<CartModel> {
        val cartData = commonRepo.verifyCartData(store, language, anonymousId, langCountry)
        if (cartData.isSuccessful) {
            Log.i("VERIFY_CART_DATA", cartData.body().toString())
            this.cartData.postValue(cartData.body())
            loading.postValue(false)
        } else {
            loading.postValue(false)
        }
        return cartData
    }
