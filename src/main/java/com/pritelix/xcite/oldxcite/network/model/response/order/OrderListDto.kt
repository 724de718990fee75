/*
 * Wraps a count and a list of OrderCollectionDto entries parsed by Gson, and either may be null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderListDto(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("list")
    var list: List<OrderCollectionDto>? = null,
)
