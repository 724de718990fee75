/*
 * Asks the repository to remove a promo code from the cart, then sorts the untyped response body
 * into either an updated cart or a discount error. The body is converted through Gson and
 * JSONObject so it can be parsed again as either model. The raw response is returned to the caller
 * unchanged, and loading is cleared on both the success and failure paths.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.google.gson.Gson
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.discountError.DiscountErrorModel

import org.json.JSONObject

import retrofit2.Response

suspend fun CartViewModel.removeDiscountFromCart(
    store: String?,
    language: String?,
    langCountry: String?,
    anonymousId: String?,
    promoCode: String?
): Response<Any> {
    val response = commonRepo.removeDiscountToUserCart(
        store, language, langCountry, anonymousId, promoCode
    )
    response.apply {
        if (isSuccessful) {
            try {
                // Converting the Any body back to JSON lets it be parsed again as a concrete
                // model. A result that is not a JSON object makes JSONObject throw into the outer
                // catch, so nothing is posted.
                val convertLogInSuccess = Gson().toJson(body())
                val jsonObject = JSONObject(convertLogInSuccess)
                try {
                    // A parse exception or a body without a cart id sends the body to the
                    // discount-error path; otherwise it is posted as a cart.
                    val cartData: CartModel =
                        Gson().fromJson(jsonObject.toString(), CartModel::class.java)
                    if (cartData.cartId.isNullOrEmpty()) {
                        val discountError: DiscountErrorModel =
                            Gson().fromJson(jsonObject.toString(), DiscountErrorModel::class.java)
                        this@removeDiscountFromCart.discountErrorModel.postValue(discountError)
                    } else {
                        this@removeDiscountFromCart.cartData.postValue(cartData)
                    }
                } catch (e: Exception) {
                    // Body is not a cart, so read it as a discount error
                    val discountError: DiscountErrorModel =
                        Gson().fromJson(jsonObject.toString(), DiscountErrorModel::class.java)
                    this@removeDiscountFromCart.discountErrorModel.postValue(discountError)
                }
            } catch (e: Exception) {
                e.toString()
            }
            loading.postValue(false)
        } else {
            // A failed HTTP response posts neither a cart nor an error. It only ends loading.
            loading.postValue(false)
        }
    }
    return response
}
