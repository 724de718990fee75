package com.pritelix.xcite.data.warranty

/**
 * The price of a warranty year group, with its text.
 */
data class FormattedPrice(
    val currency: String? = null,
    val value: Double? = null,
    val formattedPrice: String? = null
)
