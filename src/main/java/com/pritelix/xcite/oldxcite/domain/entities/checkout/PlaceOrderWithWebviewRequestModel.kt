package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place-order form that PaymentActivity posts to xapi/checkout/placeOrder/. Its property names
 * are the form's field names (the same keys OldOrderSummaryPaymentFlow's "map" bundle carries);
 * additionalData entries go out as additionalData[key]=value.
 */
@Parcelize
data class PlaceOrderWithWebviewRequestModel(
    val apiVersion: String?,
    val storeId: String?,
    val quoteId: String?,
    val customerId: String?,
    val customerToken: String?,
    val osType: String?,
    val appVersion: String?,
    val osVersion: String?,
    val billingAddressId: String?,
    val shippingAddressId: String?,
    val paymentMethod: String?,
    val termsAndConditions: String?,
    val useWebStoreCredit: String?,
    val apiKey: String?,
    val pickBy: String?,
    val additionalData: Map<String, String>?,
) : Parcelable
