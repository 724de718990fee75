/*
 * Re-reads the cart from commonRepo after a payment method change, posts a successful body to
 * cartData, clears loading in both cases and returns the response.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun OrderSummaryViewModel.addOrEditCartVerifyCall(
    store: String?, language: String?, anonymousId: String?, countrySelected: String?
): Response<CartModel> {

    // Step 2: Check Cart Data
    val responseVerification =
        commonRepo.verifyCartData(store,language,anonymousId, countrySelected)
    if(responseVerification.isSuccessful){
        Log.i("payM_add_cart_verify", responseVerification.body().toString())
        cartData.postValue(responseVerification.body())
        loading.postValue(false)
    }else{
        // Unlike postVerifiedCart, a failed response leaves cartData unchanged rather than posting
        // null.
        loading.postValue(false)
    }

    return responseVerification
}
