package com.pritelix.xcite.data.warranty

/** A warranty plan's price as the shop formats it. */
data class FormattedPrice(
    val currency: String?,
    val value: Double?,
    val formattedPrice: String?
)
