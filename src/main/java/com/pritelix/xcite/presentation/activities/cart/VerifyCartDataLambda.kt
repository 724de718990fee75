/*
 * Asks the repository to check the cart for the given store, language, anonymous id and
 * language-country values, then publishes the returned cart, with loading cleared either way.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class VerifyCartDataLambda(
    private val viewModel: CartViewModel,
    private val store: String?,
    private val language: String?,
    private val anonymousId: String?,
    private val langCountry: String?
) {
    suspend operator fun invoke(): Response<CartModel> {
        val response = viewModel.commonRepo.verifyCartData(store,language, anonymousId,langCountry)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                Log.i("VERIFY_CART_DATA", "${response.body()}")
                viewModel.cartData.postValue(response.body())
                viewModel.loading.postValue(false)

            } else {
                // A failed check replaces the cart with null, so observers must allow for no cart.
                viewModel.cartData.postValue(null)
                viewModel.loading.postValue(false)
            }
        }
        return response
    }
}
