/*
 * Holds one warranty choice offered for a cart item, as Gson reads it from a response.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.warranty

import com.google.gson.annotations.SerializedName

/**
 * The price arrives as text, not a number, and isSelected marks the chosen option.
 */
data class WarrantyOption (
        @SerializedName("warrantyId")
        var warrantyId: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("option")
        var option: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("isSelected")
        var isSelected: Boolean
)
