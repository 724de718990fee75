/*
 * Gson model for one image tile in a multiple-image block's list.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class ImageBlockDataDto(
    @SerializedName("blockImage") var blockImage: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("componentRatio") var componentRatio: Double? = null,
    @SerializedName("border") var border: Boolean? = null
)
