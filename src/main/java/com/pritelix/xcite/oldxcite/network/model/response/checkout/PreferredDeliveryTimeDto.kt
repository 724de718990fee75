/*
 * A label and value pair read from JSON by Gson; either may be null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class PreferredDeliveryTimeDto(
    @SerializedName("label")
    var label: String?,
    @SerializedName("value")
    var value: String?
)
