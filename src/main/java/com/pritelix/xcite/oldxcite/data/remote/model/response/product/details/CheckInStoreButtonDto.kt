/*
 * Text and deeplink of a check-in-store button, read by Gson; the JSON key buttonDeeplink maps to
 * the buttonDeepLink property.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class CheckInStoreButtonDto(
    @SerializedName("buttonDeeplink")
    var buttonDeepLink: String?,

    @SerializedName("buttonText")
    var buttonText: String?
)
