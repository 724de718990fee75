/*
 * Pairs one optional image with an optional link, both filled by Gson from the JSON.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class ImageBlocks(
    @SerializedName("image")
    var image: Image? = null,
    @SerializedName("link")
    var link: Link? = null
)
