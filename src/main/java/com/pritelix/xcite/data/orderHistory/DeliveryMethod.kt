package com.pritelix.xcite.data.orderHistory

/**
 * A delivery method of an order.
 */
data class DeliveryMethod(
    val key: String? = null,
    val name: String? = null
)
