/*
 * Gson maps a discount error's level, code and Params here; absent JSON fields stay null.
 */
package com.pritelix.xcite.data.discountError

import com.google.gson.annotations.SerializedName

data class DiscountError (
    @SerializedName("level")
    var level: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("params")
    var params: Params? = null
)
