package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

/**
 * Holds both the Android and iOS client IDs. Any field missing from the response comes through as
 * null.
 */
data class FacebookLoginDto(
    @SerializedName("facebookAndroidClientId")
    var facebookAndroidClientId: String?,
    @SerializedName("facebookAuthorizeUrl")
    var facebookAuthorizeUrl: String?,
    @SerializedName("facebookIosClientId")
    var facebookIosClientId: String?,
    @SerializedName("facebookRedirectUrl")
    var facebookRedirectUrl: String?
)
