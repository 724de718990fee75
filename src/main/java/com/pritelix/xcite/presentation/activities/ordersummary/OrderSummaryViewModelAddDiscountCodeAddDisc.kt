/*
 * Applies a promo code to the user's cart through commonRepo and returns the raw response to the
 * caller. A successful body arrives untyped, so it is re-serialised with Gson and read as a
 * CartModel; an empty cartId or a parse failure sends it to discountErrorModel instead of
 * cartData. Loading is cleared whether or not the call succeeded.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.google.gson.Gson
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.discountError.DiscountErrorModel
import org.json.JSONObject
import retrofit2.Response

//Add Discount Code
suspend fun OrderSummaryViewModel.addDisc(
    store: String?, language: String?, countrySelected: String?,
    anonymousId: String?, promocode:String?
): Response<Any> {

    val response = commonRepo.addDiscountToUserCart(store,language,countrySelected,anonymousId,promocode)

    if(response.isSuccessful){

        try {
            // The body is typed Any, so it is turned back into JSON text to be parsed into either
            // model below.
            val jsonObjectParam = JSONObject(Gson().toJson(response.body()).toString())

            try {

                val responseModel = Gson().fromJson(jsonObjectParam.toString(), CartModel::class.java)
                // An empty cartId marks the payload as a discount error rather than an updated
                // cart.
                if(responseModel.cartId.isEmpty()){
                    val discountError = Gson().fromJson(jsonObjectParam.toString(), DiscountErrorModel::class.java)
                    Log.i("addDiscountErrorModel: ", discountError.toString())
                    discountErrorModel.postValue(discountError)
                }else{
                    cartData.postValue(responseModel)
                }

            }catch (e:java.lang.Exception){
                // If reading it as a CartModel throws (for example cartId being null), the same
                // JSON is read as a discount error.
                val param = Gson().fromJson(jsonObjectParam.toString(), DiscountErrorModel::class.java)
                discountErrorModel.postValue(param)
            }

        }catch (e:java.lang.Exception){
            e.toString()
            // If even the JSON conversion fails, an empty DiscountErrorModel is posted so
            // observers still get an error signal.
            discountErrorModel.postValue(DiscountErrorModel())
        }
        loading.postValue(false)
    }else{
        // An unsuccessful response posts nothing to cartData or discountErrorModel.
        loading.postValue(false)
    }

    return response
}
