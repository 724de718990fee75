/*
 * Holds one order-history entry read from JSON by Gson, with each annotated key mapping to its
 * property.
 */
package com.pritelix.xcite.data.orderHistory

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so absent keys stay null. Both addresses
 * arrive as plain strings, not structured objects.
 */
data class Result(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("orderNumber")
    var orderNumber: String? = null,
    @SerializedName("lineItems")
    var lineItems: List<LineItems>? = null,
    @SerializedName("shippingAddress")
    var shippingAddress: String? = null,
    @SerializedName("billingAddress")
    var billingAddress: String? = null,
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,
    @SerializedName("placedOnDate")
    var placedOnDate: String? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("price")
    var price: Price? = null,
    @SerializedName("handlingCost")
    var handlingCost: TotalPrice? = null,
)
