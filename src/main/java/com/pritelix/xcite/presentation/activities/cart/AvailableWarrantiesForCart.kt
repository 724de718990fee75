/*
 * Fetches the warranties available for a list of SKUs, posts the list to availableWarrantiesModel
 * and returns the raw response. The repository call runs on the caller's dispatcher, and only the
 * posting is wrapped in Main.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun CartViewModel.availableWarrantiesForCart(
        skus: List<String?>?,
        store: String?,
        language: String?,
        anonymousId: String?
    ): Response<List<AvailableWarrantiesModel>> {

        // A null list gives null, and null entries become the text "null", so ["A", null] is sent
        // as "A,null".
        val sku: String? = skus?.joinToString(",")
        val warrantyData = commonRepo.availableWarrantiesOnCart(sku, store , language, anonymousId)
        withContext(Dispatchers.Main) {
            if (warrantyData.isSuccessful){
                availableWarrantiesModel.postValue(warrantyData.body())
                loading.postValue(false)
            }else{
                // On failure, posting null clears any earlier list for observers. The loading flag
                // is cleared on both branches.
                availableWarrantiesModel.postValue(null)
                loading.postValue(false)
            }

        }
        return warrantyData
    }
