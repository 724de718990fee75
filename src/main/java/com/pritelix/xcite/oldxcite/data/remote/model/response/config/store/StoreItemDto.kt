/*
 * Groups a website's stores with its country flag and id. The stores list, like every field, may
 * be null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.store

import com.google.gson.annotations.SerializedName

data class StoreItemDto(
    @SerializedName("countryFlag")
    var countryFlag: String?,
    @SerializedName("stores")
    var stores: List<StoreDto>?,
    @SerializedName("websiteId")
    var websiteId: String?,
)
