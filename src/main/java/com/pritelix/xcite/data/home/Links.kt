/*
 * Pairs a link's display title with its href, both read by Gson from JSON.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("title") val title: String,
    @SerializedName("href") val href: String
)
