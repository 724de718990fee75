/*
 * Carries one cart surcharge as parsed from JSON: a currency, raw and unmodified values, and their
 * preformatted strings.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so a no-argument constructor also exists.
 */
data class Surcharge(
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("value")
    var value: Double? = null,
    @SerializedName("valueUnmodified")
    var valueUnmodified: Double? = null,
    @SerializedName("formattedPrice")
    var formattedPrice: String? = null,
    @SerializedName("formattedCredit")
    var formattedCredit: String? = null,
    @SerializedName("formattedPriceUnmodified")
    var formattedPriceUnmodified: String? = null
)
