package com.pritelix.xcite.data.cart

/**
 * One delivery slot of the day (its number and hours) and its state on each date.
 */
data class AvailableSlots(
    var slotNumber: Int? = null,
    var name: String? = null,
    var start: String? = null,
    var end: String? = null,
    var slots: List<Slots>? = null
)
