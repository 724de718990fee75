/*
 * Gson model pairing a title with a list of Icon entries.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class PaymentOptions(
        @SerializedName("icons")
        val icons: List<Icon>,
        @SerializedName("title")
        val title: String
)
