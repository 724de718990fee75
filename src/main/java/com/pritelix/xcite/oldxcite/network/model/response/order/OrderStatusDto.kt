/*
 * Carries a status key and display label, read from the JSON keys stausKey and stausLabel.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderStatusDto(
    @SerializedName("stausKey")
    var stausKey: String? = null,
    @SerializedName("stausLabel")
    var stausLabel: String? = null,
)
