/*
 * Groups order entries under a title; list stays null when its key is missing.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderCollectionDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("list")
    var list: List<OrderItemDto>? = null
)
