/*
 * Identifies a slot to hold by date, slot number and delivery group slug.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and unset by default.
 */
data class SoftReserveSlot(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("slotNumber")
    var slotNumber: Int? = null,
    @SerializedName("deliveryGroupSlug")
    var deliveryGroupSlug: String? = null
)
