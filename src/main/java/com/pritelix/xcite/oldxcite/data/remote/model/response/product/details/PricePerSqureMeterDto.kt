/*
 * Has the same shape as PricePerBoxDto: Gson fills label and value, and leaves null for any absent
 * key.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class PricePerSqureMeterDto(
    @SerializedName("label")
    var label: String?,
    @SerializedName("value")
    var value: String?
)
