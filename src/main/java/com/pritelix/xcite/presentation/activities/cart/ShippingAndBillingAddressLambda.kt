/*
 * Submits shipping and billing addresses together in one request body through the view model's
 * repository, posting the updated cart on success or the HTTP status message on failure.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.addShippingBillingAdsressbody
import retrofit2.Response

class ShippingAndBillingAddressLambda(
    private val viewModel: CartViewModel,
    private val store: String?,
    private val language: String?,
    private val anonymousId: String?,
    private val shippingBillingAdsressbody: addShippingBillingAdsressbody
) {
    suspend operator fun invoke(): Response<CartModel> {
        val response = viewModel.commonRepo.addEditShippingAndBillingAddress(store,language, anonymousId, shippingBillingAdsressbody)
        if (response.isSuccessful) {
            // Shares its live data with the billing-only call, so the same observer receives
            // either result.
            viewModel.afterAddresscartData.postValue(response.body())
        } else {
            viewModel.errorMessage.postValue(response.message())
            viewModel.loading.postValue(false)
        }
        return response
    }
}
