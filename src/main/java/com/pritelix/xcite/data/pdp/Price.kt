/*
 * Gson model for a price with a currency string, numeric values and preformatted display strings.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/**
 * Value and formatted price each have an unmodified counterpart, and every field defaults to null.
 */
data class Price(
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("value")
        val value: Double? = null,
        @SerializedName("valueUnmodified")
        val valueUnmodified: Double? = null,
        @SerializedName("formattedPrice")
        val formattedPrice: String? = null,
        @SerializedName("formattedCredit")
        val formattedCredit: String? = null,
        @SerializedName("formattedPriceUnmodified")
        val formattedPriceUnmodified: String? = null
)
