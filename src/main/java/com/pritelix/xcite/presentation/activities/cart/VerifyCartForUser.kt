/*
 * Verifies the cart for the given store, language and anonymous id, then publishes the resulting
 * cart, or null on failure, and returns the response.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun CartViewModel.verifyCartForUser(
        store: String?,
        language: String?,
        anonymousId: String?,
        langCountry: String?
    ): Response<CartModel> {
        val response = commonRepo.verifyCartData(store, language, anonymousId, langCountry)
        // The repository call above runs on the caller's dispatcher. Only the LiveData updates are
        // switched to Main.
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                Log.i("VERIFY_CART_DATA", response.body().toString())
                cartData.postValue(response.body())
                loading.postValue(false)
            } else {
                // Posting null clears the shown cart on failure, unlike verifyCartForWarranty,
                // which leaves the previous value in place.
                cartData.postValue(null)
                loading.postValue(false)
                Log.i("VERIFY_CART_DATA_EX", response.body().toString())
            }
        }

        return response
    }
