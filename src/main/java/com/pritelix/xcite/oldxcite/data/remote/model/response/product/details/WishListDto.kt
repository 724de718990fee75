/*
 * Holds the wish-list button text and deeplink; property buttonDeepLink maps from JSON key
 * buttonDeeplink.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class WishListDto(
    @SerializedName("buttonDeeplink")
    var buttonDeepLink: String?,
    @SerializedName("buttonText")
    var buttonText: String?
)
