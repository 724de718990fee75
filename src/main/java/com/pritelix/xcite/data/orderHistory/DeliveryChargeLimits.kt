/*
 * Pairs the Max and Min bounds for delivery charges, and both are required.
 */
package com.pritelix.xcite.data.orderHistory

data class DeliveryChargeLimits(
    val max: Max,
    val min: Min
)
