/*
 * Gson reads label, type and the JSON key data, putting data into quickData, and each field is a
 * nullable string.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class QuickOverViewDto(
    @SerializedName("data")
    var quickData: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("type")
    var type: String?
)
