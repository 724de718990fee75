/*
 * Changes a product's quantity in the cart, publishes the resulting cart and clears loading; any
 * exception becomes a null result.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log

import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody

import retrofit2.Response

internal suspend fun OrderSummaryViewModel.updateCartProduct(
    store: String?,
    language: String?,
    anonymousId: String?,
    updateCartQuantityBody: UpdateCartQuantityBody
): Response<CartModel>? {
    return try {
        val cartResponse = commonRepo.updateProductOnCart(
            store,
            language,
            anonymousId,
            updateCartQuantityBody
        )
        Log.i("MINUS33", anonymousId + " " + updateCartQuantityBody + " " + cartResponse)

        Log.i("MINUS", cartResponse.toString())
        if (cartResponse.isSuccessful) {
            try {
                // An empty success body makes the !! throw, and the inner catch then posts a null
                // cart instead of failing the whole call.
                cartData.postValue(cartResponse.body()!!)
            } catch (e: Exception) {
                cartData.postValue(null)
            }

            loading.postValue(false)

        } else {
            loading.postValue(false)
            Log.i("MINUS", cartResponse.body().toString())
        }
        cartResponse
    } catch (e: Exception) {
        loading.postValue(false)
        // Null therefore means the request itself failed, as distinct from a non-successful
        // Response.
        null
    }
}
