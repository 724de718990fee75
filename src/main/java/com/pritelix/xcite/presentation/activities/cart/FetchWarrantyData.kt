/*
 * Loads warranty data for one SKU, posts it on a 2xx, clears loading either way and returns the
 * response.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.warranty.WarrantyModel
import retrofit2.Response

suspend fun CartViewModel.fetchWarrantyData(
    sku: String?,
    langCountry: String?
) :Response<WarrantyModel> {
    val response = commonRepo.getWarrantyData(sku, langCountry)
    // Logs the whole response, successful or not, before its status is checked.
    Log.i("Warranty_DATA", response.toString())
    if (response.isSuccessful) {
        warrantyData.postValue(response.body())
        loading.postValue(false)
    } else {
        loading.postValue(false)
    }
    return response
}
