/*
 * Places a cash-on-delivery order through commonRepo.processCodOrder with store, language, cart
 * version and lang_country, and returns the response. On success it logs the order number and sets
 * orderProcessedResponse_error false. On failure it logs the response, clears loading and sets the
 * flag true.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log

import com.pritelix.xcite.data.OrderSummary.CODResponse
import com.pritelix.xcite.presentation.activities.MainActivity

import retrofit2.Response

suspend fun OrderSummaryViewModel.makeCodPaymentOrderProcessed( store: String?,
                                                      language: String?,
                                                      cartVersion: Int,
                                                      lang_country: String?
    ): Response<CODResponse> {
        val response = commonRepo.processCodOrder(store, language, cartVersion, lang_country)
        if (response.isSuccessful) {
            val oldCartModel = MainActivity.appState.oldCartData
            val responseBody = response.body()
            // The safe call followed by toString logs the text "null" when the body is missing,
            // rather than throwing.
            Log.i("CART_MSG_IN", responseBody?.orderNumber.toString())
            (orderProcessedResponse_error).postValue(false)
        } else {
            Log.i("CART_MSG_ER", response.toString())
            loading.postValue(false)
            orderProcessedResponse_error.postValue(true)
            }

    return response
}
