/*
 * Gson reads the one-click buy button's deeplink and text into these fields, and a missing key
 * leaves null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class OneClickBuyDto(
    @SerializedName("buttonDeeplink")
    var buttonDeeplink: String?,
    @SerializedName("buttonText")
    var buttonText: String?
)
