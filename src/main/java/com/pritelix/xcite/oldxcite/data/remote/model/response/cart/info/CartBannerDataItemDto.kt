package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

/**
 * This class handles the data related to cart banners.
 */
data class CartBannerDataItemDto(
    @SerializedName("buttonText")
    var buttonText: String?,
    @SerializedName("cartBannerMessage")
    var cartBannerMessage: String?,
    @SerializedName("deeplink")
    var deeplink: String?,
    @SerializedName("identifier")
    var identifier: String?,
    @SerializedName("type")
    var type: String?
)
