/*
 * A Gson model of one home banner: its image, type, identifier, deeplink, ratios, shadow colour
 * and name. Every field is nullable and defaults to null, so keys missing from the JSON stay null;
 * imageRatio is read as a string and componentRatio as a Double.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class BannerItemDto(
    @SerializedName("blockImage") var blockImage: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("imageRatio") var imageRatio: String? = null,
    @SerializedName("componentRatio") var componentRatio: Double? = null,
    @SerializedName("shadowColor") var shadowColor: String? = null,
    @SerializedName("bannername") var bannername: String? = null
)
