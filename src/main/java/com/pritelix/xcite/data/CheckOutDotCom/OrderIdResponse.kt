/*
 * Gson holder for an order ID and redirect URL, both nullable.
 */
package com.pritelix.xcite.data.CheckOutDotCom

import com.google.gson.annotations.SerializedName

data class OrderIdResponse (
    @SerializedName("orderId") var orderId: String?,
    @SerializedName("redirectUrl") var redirectUrl: String?
)
