package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/** One specification line of a product. */
data class Attributes(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
)
