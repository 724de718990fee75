/*
 * Gson model for a title and info text pair, either of which may be null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

data class MessageDto(
        @SerializedName("title") var title: String?,
        @SerializedName("info") var info: String?
)
