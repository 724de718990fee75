/*
 * Holds one step of an order's delivery-status timeline as read from JSON through the
 * SerializedName keys, with every field nullable.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, a key missing from the JSON leaves its field null, so
 * readers must null-check even step and isChecked.
 */
data class DeliveryStatusStepDto(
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
