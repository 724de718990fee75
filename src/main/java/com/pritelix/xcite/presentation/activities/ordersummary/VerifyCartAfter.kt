/*
 * Re-verifies the cart through commonRepo.verifyCartData for the store, language, anonymous id and
 * lang_country. It posts the body to cartData on success only, so after a failure cartData keeps
 * its earlier cart. Loading is cleared either way, and the response is returned.
 */
package com.pritelix.xcite.presentation.activities.ordersummary


import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

suspend fun OrderSummaryViewModel.verifyCartAfter( store:
                                          String?,
                                          language: String?,
                                          anonymousId: String?,
                                          lang_country: String?
): Response<CartModel> {

    val response = commonRepo.verifyCartData(store, language, anonymousId, lang_country)

    if (response.isSuccessful) {
        cartData.postValue(response.body())
        loading.postValue(false)
    } else {
        loading.postValue(false)
    }

    return response
}
