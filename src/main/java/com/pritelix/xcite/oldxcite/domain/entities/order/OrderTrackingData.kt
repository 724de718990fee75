/*
 * Holds an order's tracking response as parsed by Gson: creation date, status, title, error
 * message and tracking items.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * Both the item list and each element in it may be null.
 */
data class OrderTrackingData(
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("status")
    var status: DeliveryStatus? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("items")
    var items: List<OrderTrackingItem?>? = null
)
