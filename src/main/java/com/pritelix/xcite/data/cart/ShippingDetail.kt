/*
 * Describes one shipping option by pairing a required charge and method with optional limits,
 * details and flags.
 */
package com.pritelix.xcite.data.cart

import com.pritelix.xcite.data.orderHistory.DeliveryChargeLimits

/**
 * The selected flag defaults to false while enabled defaults to null, so a missing enabled flag
 * stays distinct from false.
 */
data class ShippingDetail(
    val deliveryCharge: DeliveryCharge,
    val deliveryMethod: DeliveryMethod,
    val deliveryChargeLimits: DeliveryChargeLimits? = null,
    val deliveryDetails: DeliveryDetails? = null,
    val enabled: Boolean? = null,
    val selected: Boolean? = false,
    val key: String? = null
)
