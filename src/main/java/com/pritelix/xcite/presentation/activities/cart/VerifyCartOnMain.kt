/*
 * Verifies the cart through the repository, then passes the response to postVerifiedCartData on
 * the main dispatcher. The response is returned so the caller can inspect it.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.CartModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

suspend fun CartViewModel.verifyCartOnMain(
    store: String?, language: String?, anonymousId: String?, langCountry: String?
): Response<CartModel> {
    val response = commonRepo.verifyCartData(
        store, language, anonymousId, langCountry
    )
    // Publish the verified cart from the main dispatcher
    withContext(Dispatchers.Main) {
        postVerifiedCartData(response)
    }
    return response
}
