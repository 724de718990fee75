package com.pritelix.xcite.data.orderHistory

/**
 * The charge of a delivery method.
 */
data class DeliveryChargeX(
    val currency: String? = null,
    val value: Double? = null,
    val formattedPrice: String? = null
)
