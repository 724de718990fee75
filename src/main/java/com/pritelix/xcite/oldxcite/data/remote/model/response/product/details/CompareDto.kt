/*
 * Compare button text and deeplink for Gson; here the property keeps the key's lowercase deeplink
 * spelling.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class CompareDto(
    @SerializedName("buttonDeeplink")
    var buttonDeeplink: String?,

    @SerializedName("buttonText")
    var buttonText: String?
)
