/*
 * Describes one deal entry, and Gson parses its "data" key into a nested DealDataDto during the
 * same read.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.secret_deal

import com.google.gson.annotations.SerializedName

/**
 * The property dealData maps to the JSON key "data", so changing the annotation value would leave
 * it unfilled.
 */
data class DealDto(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var dealData: DealDataDto?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?
)
