/*
 * Holds the title and message pair for an order success header, mapped by Gson.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

data class HeaderDto(
    @SerializedName("message")
    var message: String?,
    @SerializedName("title")
    var title: String?
)
