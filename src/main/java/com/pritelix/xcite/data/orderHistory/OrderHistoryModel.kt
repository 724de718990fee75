/*
 * Describes one page of order history from JSON: count, limit, offset and total as nullable paging
 * values, plus optional Result items.
 */
package com.pritelix.xcite.data.orderHistory

import com.google.gson.annotations.SerializedName

data class OrderHistoryModel(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("results")
    val results: List<Result>? = null
)
