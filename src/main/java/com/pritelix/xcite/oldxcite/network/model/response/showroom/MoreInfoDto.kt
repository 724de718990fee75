/*
 * Holds the title and deeplink of a showroom's more-info link, filled by Gson from JSON.
 */
package com.pritelix.xcite.oldxcite.network.model.response.showroom

import com.google.gson.annotations.SerializedName

data class MoreInfoDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null
)
