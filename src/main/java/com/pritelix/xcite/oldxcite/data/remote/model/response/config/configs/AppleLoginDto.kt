/*
 * Holds a nullable flag for whether to show Apple login, null when not set.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

data class AppleLoginDto(
    @SerializedName("showAppleLogin")
    var showAppleLogin: Boolean? = null
)
