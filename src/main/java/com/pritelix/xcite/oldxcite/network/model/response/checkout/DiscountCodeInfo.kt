/*
 * Gson maps a discount entry's code, title and description from JSON; missing keys stay null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class DiscountCodeInfo(
    @SerializedName("code")
    var code: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("title")
    var title: String?
)
