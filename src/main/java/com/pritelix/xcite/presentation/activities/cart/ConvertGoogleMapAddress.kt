/*
 * Sends a map-picked address to the repository for conversion, posts the converted result on a
 * 2xx, clears loading either way and returns the raw response.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.ConvertAddress
import com.pritelix.xcite.data.cart.convertGoogleAddress
import retrofit2.Response

suspend fun CartViewModel.convertGoogleMapAddress(
    store: String?, language: String?,
    address: convertGoogleAddress, langCountry: String?): Response<ConvertAddress> {
    val addressResponse = commonRepo.convertGoogleAddress(store, language, address, langCountry)
    if (addressResponse.isSuccessful) {
        Log.i("PAY_METHODS", addressResponse.body().toString())
        addressDataFromApi.postValue(addressResponse.body())
        loading.postValue(false)
    } else {
        // A failed call leaves addressDataFromApi holding whatever value it had before.
        loading.postValue(false)
    }
    return addressResponse
}
