/*
 * Holds the title and deeplink for showing a showroom on a map, filled by Gson from JSON.
 */
package com.pritelix.xcite.oldxcite.network.model.response.showroom

import com.google.gson.annotations.SerializedName

data class ShowInMapDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null
)
