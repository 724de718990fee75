/*
 * Carries one price bound, both as formatted text and as numeric values.
 */
package com.pritelix.xcite.data.orderHistory

data class Max(
    val currency: String,
    val formattedCredit: String,
    val formattedPrice: String,
    val formattedPriceUnmodified: String,
    val value: Double,
    val valueUnmodified: Double
)
