package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/** One specification line of a product. */
data class Attributes(
    @SerializedName("label") val label: String = "",
    @SerializedName("value") val value: String = ""
)
