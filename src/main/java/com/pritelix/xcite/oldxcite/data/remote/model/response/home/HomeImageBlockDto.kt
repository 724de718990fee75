/*
 * Single image block component built for type "imageBlock", wrapping that block's data object.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class HomeImageBlockDto(
    @SerializedName("imageBlockData")
    var imageBlockData: ImageBlockDataDto? = null
) : HomeComponentDto()
