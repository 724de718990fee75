/*
 * Holds the button and font colour strings Gson reads from config JSON; missing keys leave null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

data class SavePercentDto(
    @SerializedName("btnColor")
    var btnColor: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null
)
