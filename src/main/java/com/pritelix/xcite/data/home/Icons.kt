/*
 * Carries the same three strings as Icon (type, alt and src), bound by Gson to the same key names.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Icons(
    @SerializedName("type")
    val type: String,
    @SerializedName("alt")
    val alt: String,
    @SerializedName("src")
    val src: String
)
