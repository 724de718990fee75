/*
 * Publishes an already fetched warranties response, such as the one availableWarrantiesForCart
 * returns: the body on success, null on failure, with loading cleared in both cases. It makes no
 * network call.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import retrofit2.Response

fun CartViewModel.warrantyCheckForUser(response: Response<List<AvailableWarrantiesModel>>) {
        if (response.isSuccessful) {
            Log.i("WR_AVAILBLE_CART_DATA", response.body().toString())
            availableWarrantiesModel.postValue(response.body())
            loading.postValue(false)
        } else {
            availableWarrantiesModel.postValue(null)
            loading.postValue(false)
        }
    }
