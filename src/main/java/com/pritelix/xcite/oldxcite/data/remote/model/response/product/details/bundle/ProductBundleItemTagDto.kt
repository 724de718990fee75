/*
 * Describes one tag attached to a bundle item, nested in ProductBundleItemDto's tagList and filled
 * by Gson.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle

import com.google.gson.annotations.SerializedName

/**
 * Every value, backgroundColor and position included, stays a nullable raw string.
 */
data class ProductBundleItemTagDto(
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("position")
    var position: String?,
    @SerializedName("style")
    var style: String?
)
