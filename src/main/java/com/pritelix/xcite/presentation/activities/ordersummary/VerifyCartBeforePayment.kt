/*
 * Runs the same cart verification as verifyCartAfter and also posts verfiy_data_for_web_payment:
 * true once a successful check has updated cartData, false on failure. Loading is cleared on both
 * paths, and the response is returned.
 */
package com.pritelix.xcite.presentation.activities.ordersummary


import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

suspend fun OrderSummaryViewModel.verifyCartBeforePayment( store:
                          String?,
                          language: String?,
                          anonymousId: String?,
                          lang_country: String?
): Response<CartModel> {

    val response = commonRepo.verifyCartData(store, language, anonymousId, lang_country)

        if (response.isSuccessful) {
            cartData.postValue(response.body())
            verfiy_data_for_web_payment.postValue(true)
            loading.postValue(false)
        } else {
            loading.postValue(false)
            verfiy_data_for_web_payment.postValue(false)
        }

    return response
}
