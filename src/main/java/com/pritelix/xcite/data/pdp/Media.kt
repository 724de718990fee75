/*
 * A media item's type, source and alternative text, each bound by Gson to its same-named JSON key.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("type")
    val type: String,
    @SerializedName("src")
    val src: String,
    @SerializedName("alt")
    val alt: String
)
