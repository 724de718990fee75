package com.pritelix.xcite.presentation.activities.ordersummary

/**
 * One named part of a customer address (its city, area or pick-up point). The slug names the
 * delivery region that the slot dialog is opened for.
 */
data class AddressField(
    val enName: String? = null,
    val slug: String = ""
)
