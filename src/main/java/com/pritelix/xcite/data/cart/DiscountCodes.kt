/*
 * Gson fills each nullable field from the JSON key of the same name, and absent keys stay null.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class DiscountCodes(
    @SerializedName("id") var id: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("description") var description: String? = null
)
