/*
 * Describes a product bundle block as Gson reads it from JSON, nesting the add-to-cart button,
 * price and item list DTOs. Three property names add a Dto suffix that their JSON keys lack, and
 * every field is nullable, so absent keys stay null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle

import com.google.gson.annotations.SerializedName

data class BundleDetailsDto(
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("backgroundImageUrl")
    var backgroundImageUrl: String?,
    @SerializedName("bundleAddToCart")
    var bundleAddToCartDto: BundleAddToCartDto?,
    @SerializedName("bundlePrice")
    var bundlePriceDto: BundlePriceDto?,
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("count")
    var count: Int?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("productList")
    var productListDto: List<ProductBundleItemDto>?,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("title")
    var title: String?
)
