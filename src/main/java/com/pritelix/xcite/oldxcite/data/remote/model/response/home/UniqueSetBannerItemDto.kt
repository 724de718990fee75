/*
 * A Gson model of a banner in a unique set: the usual banner fields plus a nullable border flag,
 * which stays null, not false, when the key is absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class UniqueSetBannerItemDto(
    @SerializedName("blockImage") var blockImage: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("border") var border: Boolean? = null
)
