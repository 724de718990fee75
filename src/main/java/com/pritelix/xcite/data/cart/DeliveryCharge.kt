/*
 * Gson-mapped delivery charge with raw and unmodified amounts plus preformatted strings.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Only currency and value have defaults, so there is no no-arg constructor and Gson sets fields
 * without applying those defaults.
 */
data class DeliveryCharge(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("valueUnmodified") val valueUnmodified: Double,
    @SerializedName("formattedPrice") val formattedPrice: String,
    @SerializedName("formattedCredit") val formattedCredit: String,
    @SerializedName("formattedPriceUnmodified") val formattedPriceUnmodified: String
)
