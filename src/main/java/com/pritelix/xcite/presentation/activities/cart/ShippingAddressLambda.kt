/*
 * Submits a shipping address for the cart through the view model's repository and publishes the
 * result: the updated cart on success, the HTTP status message on failure, clearing loading in
 * both cases.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import retrofit2.Response

class ShippingAddressLambda(
    private val viewModel: CartViewModel,
    private val store: String?,
    private val language: String?,
    private val anonymousId: String?,
    private val checkOutAddress: CheckOutAddress
) {
    suspend operator fun invoke(): Response<CartModel> {
        val response = viewModel.commonRepo.addEditShippingAddress(store,language, anonymousId, checkOutAddress)
        if (response.isSuccessful) {
            // Shipping results use their own live data, apart from the billing one.
            viewModel.afterShippingAddresscartData.postValue(response.body())
            viewModel.loading.postValue(false)
        } else {
            viewModel.errorMessage.postValue(response.message())
            viewModel.loading.postValue(false)
        }
        return response
    }
}
