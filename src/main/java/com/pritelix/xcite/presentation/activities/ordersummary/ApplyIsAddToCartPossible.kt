/*
 * Extension on OrderSummaryViewModel that posts the add-to-cart check body to
 * isAddToCartPossibleModel on success only; loading is cleared either way.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel

import retrofit2.Response

suspend fun OrderSummaryViewModel.applyIsAddToCartPossible(
        response: Response<IsAddToCartPossibleModel>
    ) {

    if (response.isSuccessful) {
        isAddToCartPossibleModel.postValue(response.body())
        loading.postValue(false)
    } else {

        loading.postValue(false)
    }
}
