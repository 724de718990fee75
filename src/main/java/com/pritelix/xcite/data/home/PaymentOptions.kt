/*
 * Gson model pairing a payment-options title with its list of icons.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class PaymentOptions(
    @SerializedName("title")
    val title: String,
    @SerializedName("icons")
    val icons: List<Icons>
)
