package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CartModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun CartViewModel.verifyCartForUser(
        store: String?,
        language: String?,
        anonymousId: String?,
        langCountry: String?
    ): Response<CartModel> {
        val cartData = commonRepo.verifyCartData(store, language, anonymousId, langCountry)
        withContext(Dispatchers.Main) {
            if (cartData.isSuccessful) {
                Log.i("VERIFY_CART_DATA", cartData.body().toString())
                // The label is required because the local cartData shadows the view model's
                // LiveData of the same name.
                this@verifyCartForUser.cartData.postValue(cartData.body())
                loading.postValue(false)
            } else {
                // Unlike verifyCartForWarranty, a failure posts null and drops the previous cart.
                this@verifyCartForUser.cartData.postValue(null)
                loading.postValue(false)
                Log.i("VERIFY_CART_DATA_EX", cartData.body().toString())
            }
        }

        return cartData
    }
