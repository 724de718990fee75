/*
 * Sends the token payload with store, language and cart version through
 * commonRepo.paymentCheckOutDotCom, clears loading whatever the outcome, and returns the raw
 * response without posting its body.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import com.pritelix.xcite.data.CheckOutDotCom.OrderIdResponse
import com.pritelix.xcite.data.CheckOutDotCom.TokenPayload

import retrofit2.Response

suspend fun OrderSummaryViewModel.makeCheckOutDotComOrderProcessed(
        store: String?,
        language: String?,
        cartVersion: Int,
        tokenPayload: TokenPayload
    ): Response<OrderIdResponse> {

    val response = commonRepo
                .paymentCheckOutDotCom(store, language, cartVersion, tokenPayload)

        if (response.isSuccessful) {
            loading.postValue(false)
        } else {
            loading.postValue(false)
        }


    // The caller can pass this response on to makeCheckOutDotComPayOdId, which reads orderId from
    // its body.
    return response
}
