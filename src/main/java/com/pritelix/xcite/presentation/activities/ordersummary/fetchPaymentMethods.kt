package com.pritelix.xcite.presentation.activities.ordersummary


import com.pritelix.xcite.data.cart.PaymentMethod

import retrofit2.Response

/**
 * Calls getPaymentMethods to fetch the list of payment methods. On success, posts the
 * list to paymentMethods and turns off the loading flag; on failure only the loading flag
 * is reset.
 */
internal suspend fun OrderSummaryViewModel.fetchPaymentMethods(
    store: String?,
    language: String?
): Response<List<PaymentMethod>> {
    val response = commonRepo.getPaymentMethods(store, language)
    // Even on success the body may be null, and null is then posted.
    if (response.isSuccessful) {
        paymentMethods.postValue(response.body())
        loading.postValue(false)
    } else {
        // Reset on failure too, so the flag never stays on after the call.
        loading.postValue(false)
    }
    return response
}
