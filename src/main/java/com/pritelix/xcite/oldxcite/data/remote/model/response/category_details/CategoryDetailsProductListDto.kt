/*
 * Models a product list block in a category details response, reusing the home screen's product
 * item DTO for its entries.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.category_details

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto

/**
 * All fields default to null; the background image URL and colour stay plain strings and are not
 * parsed here.
 */
data class CategoryDetailsProductListDto(
    @SerializedName("componentType") var componentType: String? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = null,
    @SerializedName("backgroundColor") var backgroundColor: String? = null,
    @SerializedName("productList") var productList: List<ProductItemDto>? = null
)
