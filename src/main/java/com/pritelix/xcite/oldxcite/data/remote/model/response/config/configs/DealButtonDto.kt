/*
 * Carries the button colour and font colour strings for a deal button, shaped like AddToCartDto.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

data class DealButtonDto(
    @SerializedName("btnColor")
    var btnColor: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null
)
