/*
 * Gson reads a delivery charge from JSON keys of the same names, and any absent key leaves its
 * field null.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Keeps the numeric value and its unmodified counterpart beside their preformatted strings.
 */
data class FormattedDeliveryCharge(
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("value") var value: Double? = null,
    @SerializedName("valueUnmodified")    var valueUnmodified: Double? = null,
    @SerializedName("formattedPrice") var formattedPrice: String? = null,
    @SerializedName("formattedCredit") var formattedCredit: String? = null,
    @SerializedName("formattedPriceUnmodified") var formattedPriceUnmodified: String? = null
)
