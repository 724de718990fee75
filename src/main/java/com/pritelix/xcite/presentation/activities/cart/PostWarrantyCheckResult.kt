/*
 * Extension on CartViewModel that publishes a warranty response's body to availableWarrantiesModel
 * and clears loading whether or not the call succeeded.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel

import retrofit2.Response

internal suspend fun CartViewModel.postWarrantyCheckResult(availableWarrantiesModelResponse: Response<List<AvailableWarrantiesModel>>) {
    if (availableWarrantiesModelResponse.isSuccessful) {
        availableWarrantiesModel.postValue(availableWarrantiesModelResponse.body())

        loading.postValue(false)
    } else {
        // Posting null on failure replaces any earlier warranty list rather than leaving it
        // published.
        availableWarrantiesModel.postValue(null)
        loading.postValue(false)
    }
}
