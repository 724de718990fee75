package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.google.gson.Gson
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.discountError.DiscountErrorModel
import org.json.JSONObject
import retrofit2.Response

class AddDiscountLambda(
    private val viewModel: CartViewModel,
    private val store: String?,
    private val language: String?,
    private val langCountry: String?,
    private val anonymousId: String?,
    private val promoCode: String?
) {
    suspend operator fun invoke(): Response<Any> {
        val response = viewModel.commonRepo.addDiscountToUserCart(store,language, langCountry, anonymousId, promoCode)
        if (response.isSuccessful) {
            try {
                // The body is untyped, so it is serialized back to JSON to be re-read as CartModel
                // or DiscountErrorModel. A null body makes JSONObject throw, so an empty error model
                // is posted and shown as an invalid code.
                val jsonObject = JSONObject(Gson().toJson(response.body()))
                try {
                    val data: CartModel =
                        Gson().fromJson(jsonObject.toString(), CartModel::class.java)
                    Log.i("addDiscountCartModel: ", "$data")
                    // Without a cart id the body is read as a discount error instead
                    if (data.cartId.isNullOrEmpty()) {
                        val model: DiscountErrorModel = Gson().fromJson(
                            jsonObject.toString(),
                            DiscountErrorModel::class.java
                        )
                        Log.i("addDiscountErrorModel: ", "$model")
                        viewModel.discountErrorModel.postValue(model)
                    } else {
                        viewModel.couponCodeApplied.postValue(true)
                        viewModel.cartData.postValue(data)
                    }
                } catch (e: Exception) {
                    // A body that does not parse as CartModel is read as a discount error instead.
                    val model: DiscountErrorModel =
                        Gson().fromJson(jsonObject.toString(), DiscountErrorModel::class.java)
                    viewModel.discountErrorModel.postValue(model)
                }
            } catch (e: Exception) {
                e.toString()
                viewModel.discountErrorModel.postValue(DiscountErrorModel())
            }
            // Runs on every 2xx response, whichever model was posted.
            viewModel.loading.postValue(false)
        } else {
            // On an HTTP error the posted error model is null, unlike the parsed error above.
            viewModel.discountErrorModel.postValue(null)
            viewModel.loading.postValue(false)
        }
        return response
    }
}
