package com.pritelix.xcite.data.orderHistory

import com.google.gson.annotations.SerializedName

/** Delivery state of an ordered line. */
data class DeliveryInfo(
    @SerializedName("statusCode") val statusCode: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("time") val time: String? = null
)
