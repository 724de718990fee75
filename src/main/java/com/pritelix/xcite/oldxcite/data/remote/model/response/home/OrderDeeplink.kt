/*
 * Gson model for a typed deeplink with a loosely typed identifier.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class OrderDeeplink(
    @SerializedName("type") var type: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("identifier") var identifier: Any? = null
)
