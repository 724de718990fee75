/*
 * Holds Facebook login settings: separate client ids for Android and iOS, plus the authorize and
 * redirect URLs. Every field defaults to null and is nullable, so any of them may be missing.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

data class FacebookLoginDto(
    @SerializedName("facebookAndroidClientId")
    var facebookAndroidClientId: String? = null,
    @SerializedName("facebookAuthorizeUrl")
    var facebookAuthorizeUrl: String? = null,
    @SerializedName("facebookIosClientId")
    var facebookIosClientId: String? = null,
    @SerializedName("facebookRedirectUrl")
    var facebookRedirectUrl: String? = null
)
