/*
 * Fetches the cart overview for the user's cart and publishes it to the view model, and on success
 * also logs a begin-checkout analytics event built from that cart. The items of every group are
 * collected into one product list and sent with the cart's total price, a currency and the cart
 * version from the app state. On failure cartData is set to null and loading is cleared. The
 * response is returned either way so the caller can check it.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.MainActivity
import retrofit2.Response

suspend fun getCartDataForUserCartCall(
    viewModel: OrderSummaryViewModel,
    store: String?,
    language: String?,
    langCountry: String?,
    anonymousId: String?,
    context: Context?
): Response<CartModel> {
    val response =
        viewModel.commonRepo.cartOverviewForUserCart(store, language, langCountry, anonymousId)
    if (response.isSuccessful) {
        Log.i("CRT_CART_DATA", response.body().toString())
        viewModel.cartData.postValue(response.body())
        viewModel.loading.postValue(false)
        val analyticsManager = AnalyticsManager(Firebase.analytics)
        val productList = arrayListOf<Items>()
        response.body()?.groups?.forEach { group -> productList.addAll(group?.items!!) }
        val appState = MainActivity.appState
        // A logged-in user needs a non-null COGNITO_SUB_ID_ONLY_ID here; anonymous users are
        // identified by anonymousId.
        val userId = if (appState.isLoggedIn) appState.COGNITO_SUB_ID_ONLY_ID!! else appState.anonymousId
        // For example, a savedStore equal to COUNTRY_KW gives "KWD", and any other store gives
        // "SR".
        val currency = if (appState.savedStore == appState.COUNTRY_KW) "KWD" else "SR"
        analyticsManager.logBeginToCheckoutEvent(
            context,
            productList,
            response.body()?.totalPrice?.value,
            currency,
            appState.oldCartData?.cartVersion!!,
            userId,
            appState
        )
    } else {
        viewModel.loading.postValue(false)
        viewModel.cartData.postValue(null)
        Log.i("CRT_CART_DATA_ERROR1", response.isSuccessful.toString())
    }
    return response
}
