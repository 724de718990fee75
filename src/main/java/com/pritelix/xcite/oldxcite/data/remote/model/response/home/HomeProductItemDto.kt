/*
 * Gson model for a home product block. Title and componentType pass to the base constructor, while
 * the tag, link, button, background and product list are kept as body properties.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equality and hashing go by identity.
 */
class HomeProductItemDto(
    title: String? = null,
    componentType: String? = null,
    tag: String? = null,
    deeplink: String? = null,
    deeplinkId: String? = null,
    buttonText: String? = null,
    backgroundImageUrl: String? = null,
    backgroundColor: String? = null,
    productList: List<ProductItemDto>? = null
) : HomeComponentDto(
    title = title,
    componentType = componentType,
) {
    @SerializedName("tag") var tag: String? = tag
    @SerializedName("deeplink") var deeplink: String? = deeplink
    @SerializedName("deeplinkId") var deeplinkId: String? = deeplinkId
    @SerializedName("buttonText") var buttonText: String? = buttonText
    @SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = backgroundImageUrl
    @SerializedName("backgroundColor") var backgroundColor: String? = backgroundColor
    /**
     * Null when the key is absent from the JSON.
     */
    @SerializedName("productList") var productList: List<ProductItemDto>? = productList
}
