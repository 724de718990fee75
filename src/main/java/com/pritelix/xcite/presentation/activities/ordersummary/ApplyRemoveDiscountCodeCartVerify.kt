/*
 * Applies a cart response after a discount code is removed: the body goes to cartData on success,
 * and null on failure, unlike verifyCartAfter, which leaves cartData as it was; loading is cleared
 * either way.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel

import retrofit2.Response

suspend fun OrderSummaryViewModel.applyRemoveDiscountCodeCartVerify(
        response: Response<CartModel>
    ) {

        if (response.isSuccessful) {
            Log.i("VERIFY_CART_DATA", response.body().toString())
            cartData.postValue(response.body())
            loading.postValue(false)
        } else {
            cartData.postValue(null)
            loading.postValue(false)
        }
    }
