/*
 * Sends a quantity change for the cart and mirrors the result into the view model's live data.
 * Loading is cleared on every path and the cart is posted on success. If the request throws, the
 * caller gets null instead of a response.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import retrofit2.Response

suspend fun CartViewModel.updateCartUpdatecall(
    store: String?,
    language: String?,
    anonymousId: String?,
    update: UpdateCartQuantityBody,
): Response<CartModel>? {
    try {
        val response = commonRepo.updateProductOnCart(store, language, anonymousId, update)
        Log.i("MINUS33", "${anonymousId} ${update} ${response}")
        Log.i("MINUS", response.toString())
        if (response.isSuccessful) {
            try {
                // A null body fails this cast to the non-null CartModel, so the inner catch posts
                // null to cartData instead.
                cartData.postValue(response.body() as CartModel)
            } catch (e: Exception) {
                cartData.postValue(null)
            }
            loading.postValue(false)
        } else {
            loading.postValue(false)
            Log.i("MINUS", response.body().toString())
        }
        return response
    } catch (e: Exception) {
        loading.postValue(false)
        return null
    }
}
