/*
 * Holds one wishlist page from the server: its type id, title, count and products, reusing the
 * home product item model.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.wishlist

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use.
 */
data class WishListProductsPageDto(
    @SerializedName("wishlistTypeId")
    var wishlistTypeId: String? = null,
    @SerializedName("wishlistTitle")
    var wishlistTitle: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("productList")
    var productList: List<ProductItemDto>? = null
)
