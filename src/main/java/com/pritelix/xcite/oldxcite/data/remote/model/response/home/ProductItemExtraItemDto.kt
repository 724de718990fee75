/*
 * Gson model for an image with a deeplink and an integer position.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class ProductItemExtraItemDto(
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("position") var position: Int? = null
)
