/*
 * Holds Google sign-in settings that Gson fills from a config response, one nullable string per
 * JSON key, covering Android and iOS clients.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON stays null; the iOS client id
 * comes from the key googleios_clientid.
 */
data class GoogleLoginDto(
    @SerializedName("googleAccessTokenUrl")
    var googleAccessTokenUrl: String? = null,
    @SerializedName("googleAndroidClientId")
    var googleAndroidClientId: String? = null,
    @SerializedName("googleAndroidRedirectUri")
    var googleAndroidRedirectUri: String? = null,
    @SerializedName("googleAuthorizeUrl")
    var googleAuthorizeUrl: String? = null,
    @SerializedName("googleIosRedirectUri")
    var googleIosRedirectUri: String? = null,
    @SerializedName("googleios_clientid")
    var googleiosClientid: String? = null
)
