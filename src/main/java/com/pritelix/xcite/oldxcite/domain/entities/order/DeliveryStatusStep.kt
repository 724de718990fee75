/*
 * Gson model for one step of a delivery timeline: title, date text, image, step number, checked
 * flag and pickup-countdown layout flag.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * The Int and Boolean fields are nullable, so a missing key gives null rather than 0 or false.
 */
data class DeliveryStatusStep(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("dateInfo")
    var dateInfo: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("step")
    var step: Int? = null,

    @SerializedName("isChecked")
    var isChecked: Boolean? = null,

    @SerializedName("isPickupCountdownDesign")
    var isPickupCountdownDesign: Boolean? = null
)
