/*
 * Models the response for a processed order, which Gson fills from JSON by the keys in
 * @SerializedName. It gathers the order's LineItems, a Price with amounts as strings and an
 * optional SuccessPrice with amounts as numbers.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no generated equals, copy or toString.
 */
class OrderProcessedResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("lineItems")
    val lineItems: List<LineItems>,
    @SerializedName("placedOnDate")
    var placedOnDate: String?,
    @SerializedName("paymentMethod")
    var paymentMethod: String?,
    @SerializedName("paymentProviderId")
    var paymentProviderId: String?,
    @SerializedName("paymentID")
    var paymentID: String?,
    @SerializedName("currencyCode")
    var currencyCode: String?,
    @SerializedName("area")
    var area: String?,
    @SerializedName("price")
    var price : Price,
    @SerializedName("successPrice")
    var successPrice : SuccessPrice?,
    )
