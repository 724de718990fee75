/*
 * Gson model that pairs an Image with its accompanying text string.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class ContentBlock(
    @SerializedName("image")
    val image: Image,
    @SerializedName("text")
    val text: String
)
