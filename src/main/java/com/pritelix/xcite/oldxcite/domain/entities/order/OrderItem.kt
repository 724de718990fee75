/*
 * Holds one order's summary as parsed by Gson, with each property bound to the JSON key named in
 * its SerializedName annotation.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so keys missing from the JSON stay null,
 * and itemCount and grandTotal are kept as text rather than numbers.
 */
data class OrderItem(
    @SerializedName("orderTitle")
    var orderTitle: String? = null,
    @SerializedName("entityId")
    var entityId: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("displayOrderId")
    var displayOrderId: String? = null,
    @SerializedName("orderIcon")
    var orderIcon: String? = null,
    @SerializedName("itemCount")
    var itemCount: String? = null,
    @SerializedName("itemIcon")
    var itemIcon: String? = null,
    @SerializedName("status")
    var status: DeliveryStatus? = null,
    @SerializedName("grandTotal")
    var grandTotal: String? = null,
    @SerializedName("paymentIcon")
    var paymentIcon: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null
)
