/*
 * One language link: title, href and a current flag, each read by Gson from its same-named JSON
 * key.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("title")
    val title: String,
    @SerializedName("current")
    val current: Boolean,
    @SerializedName("href")
    val href: String
)
