/*
 * Has the same shape as QuickOverViewDto: Gson puts the JSON key data into tabData, beside label
 * and type.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class TabDto(
    @SerializedName("data")
    var tabData: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("type")
    var type: String?
)
