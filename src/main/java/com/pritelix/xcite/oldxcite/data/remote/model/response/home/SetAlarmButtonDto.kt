/*
 * A Gson model of a set-alarm button. Its deeplink is read from the key buttonDeepLink, with a
 * capital L.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class SetAlarmButtonDto(
    @SerializedName("buttonText") var buttonText: String? = null,
    @SerializedName("buttonDeepLink") var buttonDeepLink: String? = null
)
