/*
 * Holds a tax amount as raw and unmodified numbers plus display strings.
 */
package com.pritelix.xcite.data.cart

data class TaxAmount(
    val currency: String?,
    val formattedCredit: String?,
    val formattedPrice: String?,
    val formattedPriceUnmodified: String?,
    val value: Double? = null,
    val valueUnmodified: Double?
)
