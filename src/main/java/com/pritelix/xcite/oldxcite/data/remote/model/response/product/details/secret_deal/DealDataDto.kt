/*
 * Holds the content of one deal as parsed from JSON by Gson, including a productList of
 * ProductItemDto entries that Gson parses by the same annotation rules.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.secret_deal

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto

data class DealDataDto(
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("backgroundImageUrl")
    var backgroundImageUrl: String?,
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("deeplink")
    var deeplink: String?,
    @SerializedName("deeplinkId")
    var deepLinkId: String?,
    @SerializedName("buttonText")
    var buttonText: String?,
    @SerializedName("count")
    var count: Int?,
    @SerializedName("productList")
    var productList: List<ProductItemDto>?,
    @SerializedName("title")
    var title: String?
)
