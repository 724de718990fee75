/*
 * Fetches the saved checkout addresses, posts them in reverse order on a 2xx, clears loading
 * either way and returns the response.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.CheckOutAddress
import retrofit2.Response

suspend fun CartViewModel.fetchUserSavedAddresses(
    store: String?, language: String?,
    anonymousId: String?)
: Response<List<CheckOutAddress>> {
    val userSavedAddresses = commonRepo.getUserSavedAddresses(store, language, anonymousId)
    if (userSavedAddresses.isSuccessful) {
        // asReversed gives a reversed view over the response list without copying it, so a body of
        // [A, B, C] is observed as [C, B, A].
        Log.i("SAVED_ADDRESS_DATA", userSavedAddresses.body().toString())
        // Newest addresses first
        savedAddressData.postValue(userSavedAddresses.body()?.asReversed())
        loading.postValue(false)
    } else {
        loading.postValue(false)
    }
    return userSavedAddresses
}
