/*
 * Follows makeCheckOutDotComOrderProcessed: it takes that response, pulls the orderId from its
 * body, and asks commonRepo for the processed order for that id, customer, store and language. On
 * success the body goes to orderProcessedResponse and the error flag is set false. On failure only
 * the flag is set, to true. Loading is cleared in both branches, and the response is returned.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log


import com.pritelix.xcite.data.CheckOutDotCom.OrderIdResponse
import com.pritelix.xcite.data.OrderSummary.OrderProcessedResponse

import retrofit2.Response

suspend fun OrderSummaryViewModel.makeCheckOutDotComPayOdId( orderprocessData:
                                                   Response<OrderIdResponse>,
                                               customerId: String?,
                                               store: String?,
                                               language: String?
): Response<OrderProcessedResponse> {

    val orderIdResponse = orderprocessData.body()
    // A null body or orderId still gives a string here, the text "null", and that is the id the
    // lookup receives.
    val orderId = orderIdResponse?.orderId.toString()
    val response = commonRepo
                .getOrderProcessResponseForOrderId(orderId, customerId, store, language)
        if (response.isSuccessful) {
            Log.i("ORDER_NO_SU", response.toString())
            orderProcessedResponse.postValue(response.body())
            loading.postValue(false)
            orderProcessedResponse_error.postValue(false)
        } else {
            Log.i("ORDER_NO_FA", response.toString())
            loading.postValue(false)
            orderProcessedResponse_error.postValue(true)
        }

    return response
}
