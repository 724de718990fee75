/*
 * Holds a delivery charge read by Gson as an integer cent amount, its currency and fraction-digit
 * count.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so absent JSON keys stay null.
 */
data class SlotDeliveryCharge(
    @SerializedName("centAmount")
    var centAmount: Int? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("fractionDigits")
    var fractionDigits: Int? = null,
    @SerializedName("type")
    var type: String? = null
)
