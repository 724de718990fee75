/*
 * Soft-reserves a delivery slot through the repository, posts the returned cart on success and
 * clears the loading flag in both outcomes.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.SoftReserveSlot

import retrofit2.Response

internal suspend fun OrderSummaryViewModel.reserveSlot(
    store: String?,
    language: String?,
    langCountry: String?,
    deliveryTeam: String?,
    anonymousId: String?,
    softReserveSlot: SoftReserveSlot
): Response<CartModel> {
    val cartResponse =
        commonRepo.softReserveSlot(store, language, langCountry, deliveryTeam, anonymousId, softReserveSlot)
    if (cartResponse.isSuccessful) {
        Log.i("SLOT_DATA", cartResponse.body().toString())
        cartData.postValue(cartResponse.body())
        loading.postValue(false)

    } else {
        loading.postValue(false)

    }
    // The raw Response is returned even on failure, so callers read the error themselves;
    // exceptions from the repository call are not caught here.
    return cartResponse
}
