package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/** A text block of the warranty page's second section. */
data class Block(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("text") val text: String? = null
)
