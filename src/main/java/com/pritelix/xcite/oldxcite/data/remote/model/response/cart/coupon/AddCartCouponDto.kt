package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.coupon

import com.google.gson.annotations.SerializedName

/**
 * This class maps the response of backend on applying some coupon
 */
data class AddCartCouponDto(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("isApplied")
    var isApplied: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("quoteId")
    var quoteId: String?
)
