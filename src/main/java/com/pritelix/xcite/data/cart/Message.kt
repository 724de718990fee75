/*
 * Gson model of a cart message: level, code, quantity and affected SKUs.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("level")
    val level: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("quantity")
    val quantity: Long,
    @SerializedName("skus")
    val skus: List<String>
)
