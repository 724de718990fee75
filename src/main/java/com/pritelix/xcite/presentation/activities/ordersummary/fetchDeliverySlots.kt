package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log


import com.pritelix.xcite.data.cart.SlotModel

import retrofit2.Response

/**
 * Calls the commonRepo getDeliverySlots method to fetch available delivery slots. On success, posts
 * the response body to slotData; on failure, just turns off the loading flag. Returns the repo
 * Response.
 */
internal suspend fun OrderSummaryViewModel.fetchDeliverySlots(
    store: String?,
    language: String?,
    langCountry: String?,
    deliveryTeam: String?,
    anonymousId: String?
): Response<SlotModel> {
    val response = commonRepo.getDeliverySlots(store, language, langCountry, deliveryTeam, anonymousId)
    // Even on success the body may be null; slotData then receives null, which its nullable type
    // allows.
    if (response.isSuccessful) {
        Log.i("SLOT_DATA", response.body().toString())
        slotData.postValue(response.body())
        loading.postValue(false)
    } else {
        // Cleared on failure too, so the flag never stays set after a failed call.
        loading.postValue(false)
    }
    return response
}
