/*
 * Holds a price as numeric values and preformatted strings, mapped by Gson from identically named
 * JSON keys.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so Price() builds an empty value.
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
    val formattedPriceUnmodified: String? = null,
)
