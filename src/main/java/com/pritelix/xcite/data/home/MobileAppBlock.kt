/*
 * A titled block holding a list of AppLinks, read from JSON by Gson.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class MobileAppBlock(
    @SerializedName("title") val title: String,
    @SerializedName("appLinks") val appLinks: List<AppLinks>
)
