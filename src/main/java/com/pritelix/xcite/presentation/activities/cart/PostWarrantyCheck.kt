package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel

import retrofit2.Response

suspend fun CartViewModel.postWarrantyCheck(it: Response<List<AvailableWarrantiesModel>>) {
    if (it.isSuccessful) {
        availableWarrantiesModel.postValue(it.body())
        loading.postValue(false)
    } else {
        // A failed check posts null rather than an empty list to observers.
        availableWarrantiesModel.postValue(null)
        loading.postValue(false)
    }
}
