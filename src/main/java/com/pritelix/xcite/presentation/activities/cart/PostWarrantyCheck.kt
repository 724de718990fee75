/*
 * Publishes a warranty-check response: the warranty list on success, null on failure, and loading
 * is reset to false either way.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel

import retrofit2.Response

suspend fun CartViewModel.postWarrantyCheck(response: Response<List<AvailableWarrantiesModel>>) {
    if (response.isSuccessful) {
        availableWarrantiesModel.postValue(response.body())
        loading.postValue(false)
    } else {
        availableWarrantiesModel.postValue(null)
        loading.postValue(false)
    }
}
