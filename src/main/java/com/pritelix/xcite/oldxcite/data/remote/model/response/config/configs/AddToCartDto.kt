/*
 * Carries the button colour and font colour strings for an add-to-cart button; either may be null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

data class AddToCartDto(
    @SerializedName("btnColor")
    var btnColor: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null
)
