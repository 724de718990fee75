/*
 * Wraps a titled showroom list; the JSON array under list becomes ShowroomItemDto objects.
 */
package com.pritelix.xcite.oldxcite.network.model.response.showroom

import com.google.gson.annotations.SerializedName

data class ShowroomListDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("list")
    var list: List<ShowroomItemDto>? = null
)
