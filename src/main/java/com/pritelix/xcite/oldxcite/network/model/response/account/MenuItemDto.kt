/*
 * Gson model of one account menu entry with title, type and deeplink, each nullable and defaulting
 * to null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.account

import com.google.gson.annotations.SerializedName

data class MenuItemDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null
)
