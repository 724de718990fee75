/*
 * One dashboard menu entry that Gson fills from JSON, where absent keys leave fields at their null
 * defaults.
 */
package com.pritelix.xcite.oldxcite.network.model.response.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Because value is typed Any, Gson builds whatever shape the JSON holds there, such as a string,
 * number, list or map.
 */
data class MenuItemDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null,
    @SerializedName("identifier")
    var identifier: String? = null,
    @SerializedName("isHighlighted")
    var isHighlighted: Boolean? = null,
    @SerializedName("value")
    var value: Any? = null,
    @SerializedName("icon")
    var icon: String? = null,
)
