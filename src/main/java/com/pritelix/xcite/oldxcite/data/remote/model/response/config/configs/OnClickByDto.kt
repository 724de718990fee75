/*
 * Holds a button's background and font colour strings, read by Gson from config JSON; either may
 * be null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

data class OnClickByDto(
    @SerializedName("btnColor")
    var btnColor: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null
)
