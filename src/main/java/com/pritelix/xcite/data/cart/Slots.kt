/*
 * Describes one date's delivery slot: its raw data, formatted charge and whether it can be chosen.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * raw and formattedDeliveryCharge start as fresh instances; isEnabled stays null unless set.
 */
data class Slots(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("raw")
    var raw: Raw? = Raw(),
    @SerializedName("formattedDeliveryCharge")
    var formattedDeliveryCharge: FormattedDeliveryCharge? = FormattedDeliveryCharge(),
    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null
)
