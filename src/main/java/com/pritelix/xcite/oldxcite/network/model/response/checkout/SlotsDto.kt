/*
 * Top-level Gson model of a slots response, holding a status code, header info and a list of data
 * items that can be replaced after parsing.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class SlotsDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("headerInfo")
    val headerInfo: HeaderInfoDto?,
    @SerializedName("data")
    var data: List<DataItemDto>?
)
