/*
 * Groups the quick-overview entries read from JSON.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/**
 * Four entries share the Details type, while shipping uses its own Shipping type.
 */
data class QuickOverviewContent(
    @SerializedName("details")
    val details: Details,
    @SerializedName("easyReturn")
    val easyReturn: Details,
    @SerializedName("paymentOptions")
    val paymentOptions: Details,
    @SerializedName("shipping")
    val shipping: Shipping,
    @SerializedName("warranty")
    val warranty: Details
)
