package com.pritelix.xcite.presentation.activities.ordersummary

import com.google.gson.Gson
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.discountError.DiscountErrorModel
import org.json.JSONObject
import retrofit2.Response

suspend fun removeDiscountCodeRmvDisc(viewModel: OrderSummaryViewModel, store: String?, language: String?, lang_counrtry: String?, anonymousId: String?, promocode: String?): Response<Any> {
    val response = viewModel.commonRepo.removeDiscountToUserCart(store, language, lang_counrtry, anonymousId, promocode)
    if (response.isSuccessful) {
        try {
            // The body is typed Any, so it is serialized back to JSON before being parsed into a
            // concrete model.
            val json = Gson().toJson(response.body())
            val jsonObject = JSONObject(json)
            try {
                // A parse exception here falls through to the discount error path below, and a
                // body without a cart id is a discount error as well.
                val cartModel: CartModel = Gson().fromJson(jsonObject.toString(), CartModel::class.java)
                if (cartModel.cartId.isNullOrEmpty()) {
                    val discountErrorModel: DiscountErrorModel = Gson().fromJson(jsonObject.toString(), DiscountErrorModel::class.java)
                    viewModel.discountErrorModel.postValue(discountErrorModel)
                } else {
                    viewModel.cartData.postValue(cartModel)
                }
            } catch (e : Exception){
                // Body is not a cart: treat it as a discount error
                val discountErrorModel: DiscountErrorModel = Gson().fromJson(jsonObject.toString(), DiscountErrorModel::class.java)
                viewModel.discountErrorModel.postValue(discountErrorModel)
            }
        } catch (e : Exception) {
            e.toString()
        }
        viewModel.loading.postValue(false)
    } else {
        viewModel.loading.postValue(false)
    }
    return response
}
