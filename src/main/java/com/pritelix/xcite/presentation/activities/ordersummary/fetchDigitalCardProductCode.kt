/*
 * Extension on OrderSummaryViewModel that requests digital card codes through commonRepo and
 * publishes a successful body with postValue, so it can be called off the main thread. Unlike the
 * other fetch functions, it never touches the loading flag.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log


import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardProductCodePayload

import retrofit2.Response

/**
 * Calls getDigitalCardProductCode. On success the response body is posted to
 * digitalCardCouponCodeResponses; on failure the response is only logged.
 */
internal suspend fun OrderSummaryViewModel.fetchDigitalCardProductCode(
    store: String?,
    language: String?,
    digitalCardProductCodePayload: DigitalCardProductCodePayload?
): Response<List<DigitalCardCouponCodeResponse>> {
    val response = commonRepo.getDigitalCardProductCode(store, language, digitalCardProductCodePayload)
    if (response.isSuccessful) {
        Log.i("digital_product_code", response.toString())
        digitalCardCouponCodeResponses.postValue(response.body())
    } else {
        // A failed call posts nothing, so observers keep their previous value. Callers can still
        // inspect the returned Response.
        Log.i("digital_product_code_FA", response.toString())
    }
    return response
}
