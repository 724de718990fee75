package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import com.pritelix.xcite.data.cart.PaymentMethod
import retrofit2.Response

suspend fun CartViewModel.fetchPaymentMethods(
    store: String?,
    language: String?
): Response<List<PaymentMethod>> {
    val paymentMethods = commonRepo.getPaymentMethods(store, language)
    // postValue works from this background coroutine. Loading clears either way; a failure leaves
    // earlier paymentMethods unchanged.
    if (paymentMethods.isSuccessful) {
        Log.i("PAY_METHODS", paymentMethods.body().toString())
        this.paymentMethods.postValue(paymentMethods.body())
        loading.postValue(false)
    } else {
        loading.postValue(false)
    }
    return paymentMethods
}
