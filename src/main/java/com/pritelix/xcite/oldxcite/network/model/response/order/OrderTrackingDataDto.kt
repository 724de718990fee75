/*
 * Holds tracking data that Gson parses from JSON: a creation date, a title, an error message, a
 * DeliveryStatusDto and a list of OrderTrackingItemDto entries.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Any field absent from the JSON stays null.
 */
data class OrderTrackingDataDto(
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("status")
    var status: DeliveryStatusDto? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("items")
    var items: List<OrderTrackingItemDto>? = null,
)
