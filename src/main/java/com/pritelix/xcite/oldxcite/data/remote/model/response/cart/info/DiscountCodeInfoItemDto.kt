/*
 * Maps one discount code entry's code, description and title from JSON; any absent key leaves that
 * field null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

data class DiscountCodeInfoItemDto(
    @SerializedName("code")
    var code: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("title")
    var title: String?
)
