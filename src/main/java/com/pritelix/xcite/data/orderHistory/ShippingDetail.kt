/*
 * Pairs a cart delivery method with its charge, optional limits and flags.
 */
package com.pritelix.xcite.data.orderHistory

import com.pritelix.xcite.data.cart.DeliveryMethod

/**
 * Null enabled or selected differs from false.
 */
data class ShippingDetail(
    val deliveryCharge: DeliveryCharge,
    val deliveryChargeLimits: DeliveryChargeLimits? = null,
    val deliveryMethod: DeliveryMethod,
    val enabled: Boolean? = null,
    val selected: Boolean? = null
)
