/*
 * Both helpers send a warranty change for one cart line item through the repository and return the
 * response for the caller to inspect. They differ in the repository call they use and in whether
 * the warranty may be null. On success the returned cart is posted to cartData. On failure only
 * the response is logged. Loading is cleared either way.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.warranty.Warranty
import retrofit2.Response

internal suspend fun CartViewModel.updateWarranty(
    store: String?,
    language: String?,
    langCountry: String?,
    lineItemId: String?,
    anonymousId: String?,
    warranty: Warranty
): Response<CartModel> {

    // Only warrantyType is forwarded from the Warranty object.
    val response = commonRepo.updateWarrantyLineItem(
        store,
        language,
        langCountry,
        lineItemId,
        anonymousId,
        warranty.warrantyType
    )
    if (response.isSuccessful) {
        loading.postValue(false)
        cartData.postValue(response.body())

    } else {

        // cartData is not reset here, so observers keep the last cart after a failed update.
        loading.postValue(false)
        Log.i("Warranty_update_FAIL", response.toString())
    }
    return response
}

suspend fun CartViewModel.addWarranty(
        store: String?,
        language: String?,
        langCountry: String?,
        lineItemId: String?,
        anonymousId: String?,
        warranty: Warranty?
    ): Response<CartModel> {
        // A null warranty sends a null warrantyType.
        val response = commonRepo.addWarrantyLineItem(store, language, langCountry, lineItemId, anonymousId, warranty?.warrantyType)
        if (response.isSuccessful){
            loading.postValue(false)
            cartData.postValue(response.body())
        }else{
            loading.postValue(false)
            Log.i("Warranty_update_FAIL", response.toString())
        }
        return response
    }
