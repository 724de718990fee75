package com.pritelix.xcite.presentation.activities.ordersummary

/** The delivery slot held for the cart: the team delivering it, its date and start time. */
data class DeliveryModel(
    val team: String? = null,
    val tableDate: String? = null,
    val startTimeDate: String? = null,
    val isPickup: Boolean = false
)
