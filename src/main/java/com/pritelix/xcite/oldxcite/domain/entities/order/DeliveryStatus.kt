/*
 * Gson model for an order's current delivery state: an image URL, a status key and a display
 * label, all nullable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

data class DeliveryStatus(

        @SerializedName("statusImageUrl")
        var statusImageUrl: String? = null,

        @SerializedName("statusKey")
        var statusKey: String? = null,

        @SerializedName("statusLabel")
        var statusLabel: String? = null
)
