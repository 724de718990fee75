/*
 * A Gson model of a compare button's icon and deeplink; either is null when missing.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class CompareDto(
    @SerializedName("buttonIcon") var buttonIcon: String? = null,
    @SerializedName("buttonDeeplink") var buttonDeeplink: String? = null
)
