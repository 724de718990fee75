/*
 * Request body naming an order and the line items whose digital codes are wanted.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

data class DigitalCardProductCodePayload(
        @SerializedName("orderNumber") val orderNumber: String,
        @SerializedName("lineItemIds") val lineItemIds: List<String>
)
