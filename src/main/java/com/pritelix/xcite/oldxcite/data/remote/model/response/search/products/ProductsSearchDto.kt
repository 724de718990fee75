/*
 * Holds one page of product search results as Gson parses it: display styling, component type, the
 * page's products as the home screen's ProductItemDto, and the page and total counts.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.search.products

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class ProductsSearchDto(
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("backgroundImageUrl")
    var backgroundImageUrl: String?,
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("currentpageCount")
    var currentpageCount: Int?,
    @SerializedName("productList")
    var productList: List<ProductItemDto>?,
    @SerializedName("totalCount")
    var totalCount: Int?
)
