/*
 * Holds one order entry that Gson parses from JSON, mapping each property by its SerializedName
 * key. Counts, totals and dates arrive as strings, and status is a nested OrderStatusDto.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must handle any field the response
 * leaves out.
 */
data class OrderItemDto(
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
    var status: OrderStatusDto? = null,
    @SerializedName("grandTotal")
    var grandTotal: String? = null,
    @SerializedName("paymentIcon")
    var paymentIcon: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
)
