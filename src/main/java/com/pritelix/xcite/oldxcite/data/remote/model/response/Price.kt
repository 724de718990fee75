/*
 * Holds a price in two nullable currencies, filled by Gson from the JSON keys KWD and SAR.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    @SerializedName("KWD")
    var KWD: KWD?,
    @SerializedName("SAR")
    var SAR: SAR?
)
