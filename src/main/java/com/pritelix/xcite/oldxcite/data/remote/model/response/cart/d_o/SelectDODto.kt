package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.d_o

import com.google.gson.annotations.SerializedName

/**
 * This class handles the 'Delivery Options' setup  in cart
 */
data class SelectDODto(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("quoteId")
    var quoteId: String?
)
