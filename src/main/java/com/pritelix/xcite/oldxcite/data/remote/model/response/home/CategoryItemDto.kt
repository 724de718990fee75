/*
 * A Gson model of a home category entry: id, type, image URL, name and deeplink, each null when
 * its key is absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class CategoryItemDto(
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("categoryDeeplink") var categoryDeeplink: String? = null
)
