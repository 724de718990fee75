/*
 * Publishes a verify-cart response to the view model: a successful body becomes cartData, a
 * failure posts null, and loading ends in both cases.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

suspend fun CartViewModel.postVerifiedCartData(response: Response<CartModel>) {
    if (response.isSuccessful) {
        Log.i("VERIFY_CART_DATA", response.body().toString())
        cartData.postValue(response.body())
        loading.postValue(false)
    } else {
        cartData.postValue(null)
        loading.postValue(false)
    }
}
