package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/** A payment method of the shop (api/com/payment/getMethods) or the one chosen for a cart. */
data class PaymentMethod(
    @SerializedName("code") val code: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("label") val label: String? = null
)
