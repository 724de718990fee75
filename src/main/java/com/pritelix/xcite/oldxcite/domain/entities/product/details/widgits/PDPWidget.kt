/*
 * Describes one product-page widget: its background, component type, title, count and product
 * list. The SerializedName annotations tie each property to a JSON key of the same name, so
 * renaming a property does not change the key Gson reads or writes.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.widgits

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem

/**
 * Every field is nullable, so the code does not require any key to be present. Nothing here links
 * count to the size of productList.
 */
data class PDPWidget(
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("backgroundImageUrl")
    var backgroundImageUrl: String?,
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("count")
    var count: Int?,
    @SerializedName("productList")
    var productList: List<ProductItem>?,
    @SerializedName("title")
    var title: String?
)
