/*
 * Gson fills an icon's type, alt text and image source from the matching JSON keys.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("type")
    val type: String,
    @SerializedName("alt")
    val alt: String,
    @SerializedName("src")
    val src: String
)
