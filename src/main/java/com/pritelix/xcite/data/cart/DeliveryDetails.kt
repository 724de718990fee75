/*
 * Gson-mapped delivery slot: a date in raw, formatted and localized forms, start and end strings
 * and a slot number.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class DeliveryDetails(
    @SerializedName("formattedDate")
    var formattedDate: String? = null,
    @SerializedName("start")
    var start: String? = null,
    @SerializedName("end")
    var end: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("slotNumber")
    var slotNumber: Int? = null,
    @SerializedName("localizedDate")
    var localizedDate: String? = null
)
