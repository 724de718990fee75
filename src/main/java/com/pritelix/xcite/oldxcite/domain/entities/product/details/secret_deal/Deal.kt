/*
 * Holds one secret deal read through Gson, with every field nullable so a missing JSON key leaves
 * null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.secret_deal

import com.google.gson.annotations.SerializedName

data class Deal(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var dealData: DealData?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?
)
