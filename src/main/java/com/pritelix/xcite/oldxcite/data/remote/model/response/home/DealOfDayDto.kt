/*
 * A Gson model of a deal-of-the-day block: image, type, identifier, deeplink, image ratio and
 * button text, with start and end times kept as the raw JSON strings.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class DealOfDayDto(
    @SerializedName("blockImage") var blockImage: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("imageRatio") var imageRatio: String? = null,
    @SerializedName("buttonText") var buttonText: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null
)
