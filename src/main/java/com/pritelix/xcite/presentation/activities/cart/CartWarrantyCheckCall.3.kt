package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal suspend fun CartViewModel.cartWarrantyCheckCall(
    skus: Ref.ObjectRef<List<String>>,
    store: String,
    language: String,
    anonymousId: String
): Response<List<AvailableWarrantiesModel>> {

    // A null list passes null; otherwise SKUs go as one string, e.g. ["A1","B2"] becomes "A1,B2".
    val stringskus = skus.element?.joinToString(",")
    val availableWarrantiesModelResponse =
        commonRepo.availableWarrantiesOnCart(stringskus, store, language, anonymousId)

    // Results are posted on the main dispatcher.
    withContext(Dispatchers.Main) {
        postWarrantyCheckResult(availableWarrantiesModelResponse)
    }

    return availableWarrantiesModelResponse
}
