/*
 * Fetches the verified cart from commonRepo after a discount change and passes it to
 * postVerifiedCart, returning the raw response.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import com.pritelix.xcite.data.cart.CartModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

//Check Cart Data
suspend fun OrderSummaryViewModel.addDiscountCartVerifyCall(
    store: String?, language: String?, anonymousId: String?, countrySelected: String?
): Response<CartModel> {

    val responseVerification =
        commonRepo.verifyCartData(store,language,anonymousId, countrySelected)

    // Posting is switched to the main dispatcher before the result reaches the LiveData fields.
    withContext(Dispatchers.Main){
        postVerifiedCart(responseVerification)
    }

    return responseVerification
}
