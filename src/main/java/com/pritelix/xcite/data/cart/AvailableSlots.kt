package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/** One slot definition (its name and hours) with that slot on each day it is offered. */
data class AvailableSlots(
    @SerializedName("name") var name: String? = null,
    @SerializedName("start") var start: String? = null,
    @SerializedName("end") var end: String? = null,
    @SerializedName("slots") var slots: List<Slots> = emptyList()
)
