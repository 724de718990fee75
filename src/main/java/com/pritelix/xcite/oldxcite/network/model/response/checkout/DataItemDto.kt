/*
 * One dated entry with its SlotItemDto slots, parsed by Gson; selected has no SerializedName, so
 * Gson keys it by its field naming policy.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class DataItemDto(
    @SerializedName("date")
     var date: String?,

    @SerializedName("day")
     var day: String?,

    var selected: Boolean?,

    @SerializedName("slots")
     var slots: List<SlotItemDto>?

)
