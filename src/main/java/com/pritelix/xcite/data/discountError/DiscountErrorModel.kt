/*
 * Gson wrapper that holds a DiscountError under the key discountError, or null when that key is
 * absent.
 */
package com.pritelix.xcite.data.discountError

import com.google.gson.annotations.SerializedName

data class DiscountErrorModel(
    @SerializedName("discountError")
    var discountError: DiscountError? = null

)
