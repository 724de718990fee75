/*
 * Applies an add-to-cart check response to the view model: a 2xx posts its possibly null body, and
 * either outcome clears the loading flag.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import retrofit2.Response

fun addToCartPossibleUi(
    response: Response<IsAddToCartPossibleModel>,
    viewModel: CartViewModel
) {
    if (response.isSuccessful) {
        viewModel.isAddToCartPossibleModel.postValue(response.body())
        viewModel.loading.postValue(false)
    } else {
        viewModel.loading.postValue(false)
    }
}
