/*
 * DiscountError parameters: only couponCodeReason, null when the JSON omits it.
 */
package com.pritelix.xcite.data.discountError

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("couponCodeReason")
    var couponCodeReason: String? = null
)
