/*
 * Describes a product-page widget decoded by Gson. It holds a componentType, a title, a background
 * colour or image, a count and a list of product items. Every field is nullable, because keys
 * missing from the JSON stay null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.widgets

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto

data class PDPWidgetDto(
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("backgroundImageUrl")
    var backgroundImageUrl: String?,
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("count")
    var count: Int?,
    @SerializedName("productList")
    var productList: List<ProductItemDto>?,
    @SerializedName("title")
    var title: String?
)
