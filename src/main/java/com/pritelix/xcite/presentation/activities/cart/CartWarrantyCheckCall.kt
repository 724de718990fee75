package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun CartViewModel.cartWarrantyCheckCall(
    skus: List<String?>?,
    store: String?,
    language: String?,
    anonymousId: String?,
): Response<List<AvailableWarrantiesModel>> {
    // Skus go as one string: ["A1","B2"] becomes "A1,B2"; a null list sends null.
    val skusParam = skus?.joinToString(",")
    val response = commonRepo.availableWarrantiesOnCart(skusParam, store, language, anonymousId)
    // UI updates before the caller sees the response: the results are posted on the main
    // dispatcher, after the request has returned.
    withContext(Dispatchers.Main) {
        postWarrantyCheckResult(response)
    }
    return response
}
