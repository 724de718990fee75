/*
 * Holds one wishlist page parsed by Gson from the keys named in each annotation; every field is
 * nullable with a null default, so a missing key leaves null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.wishlist

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem

data class WishListProductsPage(
    @SerializedName("wishlistTypeId")
    var wishlistTypeId: String? = null,
    @SerializedName("wishlistTitle")
    var wishlistTitle: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("productList")
    var productList: List<ProductItem>? = null,
    @SerializedName("myWishlistData")
    var myWishlistData: List<String>? = null
)
