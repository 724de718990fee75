/*
 * Holds the cart total price read from JSON, pairing each numeric value with its formatted string.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code that builds one must pass all six.
 */
data class TotalPrice(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("valueUnmodified")
    val valueUnmodified: Double?,
    @SerializedName("formattedPrice")
    val formattedPrice: String?,
    @SerializedName("formattedCredit")
    val formattedCredit: String?,
    @SerializedName("formattedPriceUnmodified")
    val formattedPriceUnmodified: String?
)
