/*
 * Describes a slot's date, time window, route, ordering and selection state as mutable, nullable
 * fields filled by Gson from same-named keys.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field except deliveryCharge defaults to null; deliveryCharge starts as a new
 * SlotDeliveryCharge, so Raw() built in code already holds a charge object.
 */
data class Raw(
    @SerializedName("date") var date: String? = null,
    @SerializedName("slotNumber") var slotNumber: Int? = null,
    @SerializedName("start") var start: String? = null,
    @SerializedName("end") var end: String? = null,
    @SerializedName("preference") var preference: String? = null,
    @SerializedName("routeCode") var routeCode: String? = null,
    @SerializedName("versionId") var versionId: Int? = null,
    @SerializedName("orderSequence") var orderSequence: Int? = null,
    @SerializedName("deliveryCharge") var deliveryCharge: SlotDeliveryCharge? = SlotDeliveryCharge(),
    @SerializedName("selectedSlot") var selectedSlot: Boolean? = null
)
