/*
 * Models one product inside a bundle response, carrying name, pricing, identifiers, images and an
 * optional list of ProductBundleItemTagDto entries; Gson fills each property from the JSON key
 * named in its SerializedName annotation.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle

import com.google.gson.annotations.SerializedName

/**
 * Price is kept both as display text and as priceDouble, so readers must handle null on either.
 * tagList defaults to null, so Kotlin callers may omit it when building an item.
 */
data class ProductBundleItemDto(
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("isSaleable")
    var isSaleable: Boolean?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("oldPrice")
    var oldPrice: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("priceDouble")
    var priceDouble: Double?,
    @SerializedName("productDeeplink")
    var productDeeplink: String?,
    @SerializedName("productId")
    var productId: String?,
    @SerializedName("savePercent")
    var savePercent: String?,
    @SerializedName("sku")
    var sku: String?,
    @SerializedName("isMyFav")
    var isMyFav: Boolean?,
    @SerializedName("thumbImages")
    var thumbImages: List<String>?,
    @SerializedName("tagList")
    var tagList: List<ProductBundleItemTagDto>? = null
)
