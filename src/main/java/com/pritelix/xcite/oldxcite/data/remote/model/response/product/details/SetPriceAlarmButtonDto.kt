/*
 * Gson reads a price alarm button's deeplink and text into these fields, and missing keys leave
 * them null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class SetPriceAlarmButtonDto(
    @SerializedName("buttonDeeplink")
    var buttonDeeplink: String?,
    @SerializedName("buttonText")
    var buttonText: String?
)
