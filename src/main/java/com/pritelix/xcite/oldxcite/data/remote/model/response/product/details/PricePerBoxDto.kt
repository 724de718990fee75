/*
 * Gson fills these label and value strings, and either one is null when its key is absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class PricePerBoxDto(
    @SerializedName("label")
    var label: String?,
    @SerializedName("value")
    var value: String?
)
