/*
 * One delivery status from Gson, made of a status key, a display label and an image URL, each null
 * when missing.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

data class DeliveryStatusDto(
    @SerializedName("statusImageUrl")
    var statusImageUrl: String? = null,
    @SerializedName("statusKey")
    var statusKey: String? = null,
    @SerializedName("statusLabel")
    var statusLabel: String? = null,
)
