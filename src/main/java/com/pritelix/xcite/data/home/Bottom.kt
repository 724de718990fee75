package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

/**
 * Without a no-arg constructor, Gson can store null in these non-null fields.
 */
data class Bottom(
    @SerializedName("copyright")
    val copyright: String,
    @SerializedName("links")
    val links: List<Links>
)
