package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/** One day's delivery slots. */
data class AvailableSlots(
    @SerializedName("date") var date: String? = null,
    @SerializedName("slots") var slots: List<Slots> = emptyList()
)
