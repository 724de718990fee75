package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun CartViewModel.cartWarrantyCheckCall(
    skus: List<String>?,
    store: String,
    language: String,
    anonymousId: String,
): Response<List<AvailableWarrantiesModel>> {
    // Null skus pass a null parameter, and ["A","B"] becomes "A,B".
    val skusParam = skus?.joinToString(",")
    val response = commonRepo.availableWarrantiesOnCart(skusParam, store, language, anonymousId)
    // applyWarrantyCheck runs on the main thread, after the request has returned.
    withContext(Dispatchers.Main) {
        applyWarrantyCheck(response, this@cartWarrantyCheckCall)
    }
    return response
}
