/*
 * Holds button and font colour strings parsed by Gson from config JSON; absent keys stay null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

data class ShowAllButtonDto(
    @SerializedName("btnColor")
    var btnColor: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null
)
