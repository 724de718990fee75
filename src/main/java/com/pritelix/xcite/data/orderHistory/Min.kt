package com.pritelix.xcite.data.orderHistory

/**
 * Unlike valueUnmodified, value may be null and defaults to null when omitted.
 */
data class Min(
    val currency: String,
    val formattedCredit: String,
    val formattedPrice: String,
    val formattedPriceUnmodified: String,
    val value: Double? = null,
    val valueUnmodified: Double
)
