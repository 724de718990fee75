/*
 * Looks up pickup stores for a SKU near the given coordinates, posts them on a 2xx, clears loading
 * either way and returns the response.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.PickupStore
import retrofit2.Response

suspend fun CartViewModel.fetchPickupStoreDetails(
    sku: String?, language: String?,
    latitude: String?, longitude: String?, store: String?
): Response<List<PickupStore>> {
    val pickupStoreDetails = commonRepo.getPickupStoreDetails(sku, language,
            latitude, longitude, store)
    if (pickupStoreDetails.isSuccessful) {
        pickupStores.postValue(pickupStoreDetails.body())
        loading.postValue(false)
    } else {
        // On failure pickupStores is not touched, so observers keep the stores from the last
        // successful call.
        loading.postValue(false)
    }
    return pickupStoreDetails
}
