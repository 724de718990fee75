/*
 * Carries one settings menu entry that Gson fills from JSON; every property defaults to null, so a
 * key missing from the JSON stays null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.settings

import com.google.gson.annotations.SerializedName

data class MenuItemDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("isSubscribed")
    var isSubscribed: Boolean? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null
)
