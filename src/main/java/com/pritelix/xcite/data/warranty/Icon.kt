package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/** A warranty package's icon, as an image host, endpoint and name. */
data class Icon(
    @SerializedName("defaultHost") val defaultHost: String? = null,
    @SerializedName("endpoint") val endpoint: String? = null,
    @SerializedName("name") val name: String? = null
)
