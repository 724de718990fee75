/*
 * Gson-mapped slide model holding a heading, image, call-to-action, display flags and a text color
 * string.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

/**
 * Image and cta default to empty instances rather than null when constructed without them.
 */
data class Slides(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("image")
    var image: Image? = Image(),
    @SerializedName("isLineEnd")
    var isLineEnd: Boolean? = null,
    @SerializedName("isBlackGradient")
    var isBlackGradient: Boolean? = null,
    @SerializedName("textColor")
    var textColor: String? = null,
    @SerializedName("cta")
    var cta: Cta? = Cta()
)
