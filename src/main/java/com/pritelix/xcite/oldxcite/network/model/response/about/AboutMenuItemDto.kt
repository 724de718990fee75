/*
 * Holds one entry of the about-page menu, filled by Gson from the JSON keys named in its
 * annotations.
 */
package com.pritelix.xcite.oldxcite.network.model.response.about

import com.google.gson.annotations.SerializedName

data class AboutMenuItemDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null,
    @SerializedName("identifier")
    var identifier: String? = null
)
