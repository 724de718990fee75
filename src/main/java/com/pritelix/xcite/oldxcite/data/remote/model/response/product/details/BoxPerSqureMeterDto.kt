/*
 * Label and value pair that Gson reads from JSON; either stays null when the response leaves it
 * out.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class BoxPerSqureMeterDto(
    @SerializedName("label")
    var label: String?,

    @SerializedName("value")
    var value: String?
)
