/*
 * Holds an order's price breakdown read from JSON: total, tax, total without delivery, delivery,
 * installation and discount.
 */
package com.pritelix.xcite.data.orderHistory

import com.google.gson.annotations.SerializedName

/**
 * Amounts are strings, so callers must parse them before doing arithmetic.
 */
data class Price (
        @SerializedName("totalPrice")
        var totalPrice: String? = null,

        @SerializedName("taxAmount")
        var taxAmount: String? = null,

        @SerializedName("totalWithoutDelivery")
        var totalWithoutDelivery: String? = null,

        @SerializedName("deliveryCharge")
        var deliveryCharge: String? = null,

        @SerializedName("installationCharge")
        var installationCharge: String? = null,
        @SerializedName("discountPrice")
        var discountPrice: String? = null
)
