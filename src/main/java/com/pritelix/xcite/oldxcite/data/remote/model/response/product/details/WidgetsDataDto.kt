/*
 * Carries one widget entry from the product details JSON; productList is typed Any?, so Gson fills
 * it with generic maps, lists or primitives.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class WidgetsDataDto(
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("deeplink")
    var deeplink: String?,
    @SerializedName("deeplinkAction")
    var deeplinkAction: String?,
    @SerializedName("deeplinkId")
    var deeplinkId: String?,
    @SerializedName("productList")
    var productList: Any?
)
