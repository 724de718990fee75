/*
 * Adds a payment method to the user through the view model's repository and, only if that call
 * succeeds, verifies the cart again and publishes the returned cart to cartData. Both network
 * calls run on the IO dispatcher and are awaited one after the other, so verification never starts
 * before the payment call has finished. Each path that returns normally sets loading to false.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.addOrEditPaymentMethod(
    viewModel: OrderSummaryViewModel,
    store: String?,
    language: String?,
    langCountry: String?,
    anonymousId: String?,
    paymentMethod: String?
) {
    Log.i("OS-PaymentMethod: ", store + language + langCountry + paymentMethod)
    val paymentCall = async(Dispatchers.IO) {
        val paymentResponse = viewModel.commonRepo.addPaymentToUser(
            store, language, langCountry, anonymousId, paymentMethod
        )
        Log.i("response: ", paymentResponse.toString())
        paymentResponse
    }
    val response = paymentCall.await()
    // When adding the payment fails, the cart is not verified again and cartData keeps its earlier
    // value; only loading is cleared.
    if (!response.isSuccessful) {
        viewModel.loading.postValue(false)
    } else {
        val call = async(Dispatchers.IO) {
            val responseVer = viewModel.commonRepo.verifyCartData(store, language, anonymousId, langCountry)
            if (responseVer.isSuccessful) {
                Log.i("payM_add_cart_verify", responseVer.body().toString())
                viewModel.cartData.postValue(responseVer.body())
                viewModel.loading.postValue(false)
            } else viewModel.loading.postValue(false)
            responseVer
        }
        call.await()
    }
}
