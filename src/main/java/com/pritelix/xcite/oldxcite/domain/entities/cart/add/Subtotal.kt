/*
 * Describes the subtotal row of AddToCartPLPResp, with type, title and amount all kept as strings.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.add

import com.google.gson.annotations.SerializedName

data class Subtotal(
    @SerializedName("type")
    var type: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("amount")
    var amount: String
)
