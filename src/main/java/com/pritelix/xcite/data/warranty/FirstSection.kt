package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/** The warranty page's opening text. */
data class FirstSection(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("text") val text: String? = null
)
