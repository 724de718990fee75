package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun CartViewModel.cartWarrantyCheckCall(
    skus: Ref.ObjectRef<List<String>>,
    store: String, language: String, anonymousId: String) :Response<List<AvailableWarrantiesModel>>  {
    // Skus go as one string: ["A1","B2"] becomes "A1,B2"; a null list sends null.
    val cartWarranty =
        commonRepo.availableWarrantiesOnCart(skus.element?.joinToString(","), store, language, anonymousId)
    // UI updates before the caller sees the response.
    withContext(Dispatchers.Main) {
        cartWarrantyCheckUi(cartWarranty, this@cartWarrantyCheckCall)
    }
    return cartWarranty
}
