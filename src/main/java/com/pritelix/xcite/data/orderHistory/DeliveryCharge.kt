/*
 * A delivery charge with preformatted display strings alongside its numeric amounts.
 */
package com.pritelix.xcite.data.orderHistory

/**
 * The value may be null, but valueUnmodified is always required.
 */
data class DeliveryCharge(
    val currency: String,
    val formattedCredit: String,
    val formattedPrice: String,
    val formattedPriceUnmodified: String,
    val value: Double? = null,
    val valueUnmodified: Double
)
