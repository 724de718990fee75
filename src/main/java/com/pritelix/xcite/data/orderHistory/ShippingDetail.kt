package com.pritelix.xcite.data.orderHistory

/**
 * deliveryCharge and deliveryMethod are required; limits and both flags default to null.
 */
data class ShippingDetail(
    val deliveryCharge: DeliveryChargeX,
    val deliveryChargeLimits: DeliveryChargeLimits? = null,
    val deliveryMethod: DeliveryMethod,
    val enabled: Boolean? = null,
    val selected: Boolean? = null
)
