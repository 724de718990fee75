/*
 * Confirms a finished order in a fixed order: fetch it, publish the body, work out the delivery
 * label, log the purchase event, and only then clear loading.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.util.Log


import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pritelix.xcite.R
import com.pritelix.xcite.data.OrderSummary.OrderProcessedResponse
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Calls getOrderProcessResponseForOrderId to fetch the order confirmation details. Besides
 * posting to orderProcessedResponse, this also logs the Firebase purchase event on the IO
 * dispatcher before the loading flag is turned off.
 */
internal suspend fun OrderSummaryViewModel.fetchPayWebOrder(
    orderId: String,
    customerId: String,
    store: String?,
    language: String?,
    context: Context?
): Response<OrderProcessedResponse> {
    val response = commonRepo.getOrderProcessResponseForOrderId(orderId, customerId, store, language)
    if (response.isSuccessful) {
        Log.i("ORDER_NO_SU", response.toString())
        orderProcessedResponse.postValue(response.body())

        val result = response.body()
        // If context is null, toString on the null receiver yields the text "null", so the label
        // is never a null String.
        val deliveryFreeLabel = context?.getString(R.string.deliveryMethod_free).toString()
        // The default is the localized free-delivery text. A non-empty deliveryCharge such as "5"
        // replaces it, while null or "" keeps the free label.
        var deliveryPrice: String? = MainActivity.appState.getLocale(deliveryFreeLabel, "")
        if (!result?.price?.deliveryCharge.isNullOrEmpty()) {
            deliveryPrice = result?.price?.deliveryCharge
        }

        val firebaseAnalytics = Firebase.analytics
        val analyticsManager = AnalyticsManager(firebaseAnalytics)
        val orderNumber = result?.orderNumber.toString()
        // withContext suspends until logging returns, so the loading flag below is cleared only
        // after the event has been sent.
        withContext(Dispatchers.IO) {
            val paymentMethod = result?.paymentMethod
            val totalPrice = result?.successPrice?.totalPrice
            val currencyCode = result?.currencyCode.toString()
            val placedOnDate = result?.placedOnDate.toString()
            val handlingCost = result?.successPrice?.handlingCost.toString()
            val couponCode = this@fetchPayWebOrder.couponCode
            val taxAmount = result?.successPrice?.taxAmount.toString()
            val deliveryMethodName = deliveryPrice.toString()
            val lineItems = result?.lineItems
            val appState = MainActivity.appState
            // Precondition: context must be non-null here. A null context throws inside this
            // block, and the exception escapes before loading is reset.
            analyticsManager.logEcommercePurchaseEvent(
                context!!,
                paymentMethod,
                customerId,
                orderNumber,
                totalPrice,
                currencyCode,
                placedOnDate,
                handlingCost,
                couponCode,
                taxAmount,
                deliveryMethodName,
                lineItems,
                appState
            )
        }

        loading.postValue(false)
    } else {
        Log.i("ORDER_NO_FA", response.toString())
        loading.postValue(false)
    }
    // The raw Response is returned in both branches, so callers can check its status code or body
    // themselves.
    return response
}
