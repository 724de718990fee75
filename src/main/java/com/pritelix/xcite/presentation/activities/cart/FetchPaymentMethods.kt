/*
 * Loads the store's payment methods, posts them on a 2xx, clears loading either way and returns
 * the response.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.PaymentMethod
import retrofit2.Response

suspend fun CartViewModel.fetchPaymentMethods(
    store: String?,
    language: String?
): Response<List<PaymentMethod>> {
    val response = commonRepo.getPaymentMethods(store, language)
    if (response.isSuccessful) {
        Log.i("PAY_METHODS", response.body().toString())
        // postValue works from a background coroutine, and observers get the list later on the
        // main thread, so an immediate read may still see the old value.
        paymentMethods.postValue(response.body())
        loading.postValue(false)
    } else {
        loading.postValue(false)
    }
    return response
}
