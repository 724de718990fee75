/*
 * Holds one product tag's name, position and colours as Gson reads them from JSON.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, position included.
 */
data class TagListItemDto(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("position") var position: String?,
    @SerializedName("backgroundColor") var backgroundColor: String?,
    @SerializedName("textColor") var textColor: String?
)
