/*
 * Removes a warranty line item through the shared repository, clears the loading flag whatever the
 * outcome, publishes the returned cart only on success and hands the raw response back to the
 * caller.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun CartViewModel.removeWarranty(store: String?, language: String?, langCountry: String?, lineItemId: String?, anonymousId: String?): Response<CartModel> {
    val response = commonRepo.removeWarrantyLineItem(store, language, langCountry, lineItemId, anonymousId)
    if (response.isSuccessful) {
        loading.postValue(false)
        cartData.postValue(response.body())
    } else {
        loading.postValue(false)
        Log.i("Warranty_REMOVE_FAIL", response.toString())
    }
    return response
}
