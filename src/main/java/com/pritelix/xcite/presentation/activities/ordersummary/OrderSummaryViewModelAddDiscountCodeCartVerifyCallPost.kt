/*
 * Publishes a cart verification result: a successful body goes to cartData, and loading is cleared
 * either way.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

fun OrderSummaryViewModel.postVerifiedCart(verifyCartResponse: Response<CartModel>){

    if(verifyCartResponse.isSuccessful){
        Log.i("VERIFY_CART_DATA", verifyCartResponse.body().toString())
        cartData.postValue(verifyCartResponse.body())
        loading.postValue(false)
    }else{
        // A failed verification posts null, so cartData observers must handle a missing cart.
        cartData.postValue(null)
        loading.postValue(false)
    }

}
