/*
 * Holds a tax amount as currency, formatted strings and values; only `value` may be null,
 * defaulting to null.
 */
package com.pritelix.xcite.data.orderHistory

data class TaxAmount(
    val currency: String,
    val formattedCredit: String,
    val formattedPrice: String,
    val formattedPriceUnmodified: String,
    val value: Double? = null,
    val valueUnmodified: Int
)
