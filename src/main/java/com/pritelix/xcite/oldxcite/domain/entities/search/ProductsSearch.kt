/*
 * Holds one page of search results as a product list, along with a page count, a total count and
 * display fields.
 */
package com.pritelix.xcite.oldxcite.domain.entities.search

import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem

/**
 * This class has no SerializedName annotations, so any key mapping relies on the property names.
 */
data class ProductsSearch(
    var backgroundColor: String?,
    var backgroundImageUrl: String?,
    var componentType: String?,
    var currentPageCount: Int?,
    var productList: List<ProductItem>?,
    var totalCount: Int?
)
