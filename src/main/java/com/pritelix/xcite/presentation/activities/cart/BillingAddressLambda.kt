/*
 * Submits a billing address for the cart through the view model's repository and publishes the
 * result: the updated cart on success, the HTTP status message on failure.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import retrofit2.Response

class BillingAddressLambda(
    private val viewModel: CartViewModel,
    private val store: String?,
    private val language: String?,
    private val anonymousId: String?,
    private val checkOutAddress: CheckOutAddress
) {
    suspend operator fun invoke(): Response<CartModel> {
        val response = viewModel.commonRepo.addEditBillingAddress(store,language, anonymousId, checkOutAddress)
        if (response.isSuccessful) {
            viewModel.afterAddresscartData.postValue(response.body())
            viewModel.loading.postValue(false)
        } else {
            viewModel.errorMessage.postValue(response.message())
            viewModel.loading.postValue(false)
        }
        // The raw response is returned as well so callers can check it.
        return response
    }
}
