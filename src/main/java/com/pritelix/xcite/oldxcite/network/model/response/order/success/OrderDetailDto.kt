/*
 * Gson model holding a title, button text and a deeplink, each left null when its key is absent.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

data class OrderDetailDto(
    @SerializedName("buttonText") var buttonText: String?,
    @SerializedName("deeplink") var deeplink: String?,
    @SerializedName("title") var title: String?
)
