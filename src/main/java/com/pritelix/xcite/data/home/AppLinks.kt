/*
 * Gson model that pairs a link Icon with its url string.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class AppLinks(
    @SerializedName("icon")
    val icon: Icon,
    @SerializedName("url")
    val url: String
)
