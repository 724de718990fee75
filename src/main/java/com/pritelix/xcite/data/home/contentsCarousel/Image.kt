/*
 * Gson model of a slide image with src, alt and type strings, each nullable.
 */
package com.pritelix.xcite.data.home.contentsCarousel

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("src")
    val src: String? = null,
    @SerializedName("type")
    val type: String? = null
)
