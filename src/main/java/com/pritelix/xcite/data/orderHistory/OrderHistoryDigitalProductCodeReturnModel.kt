/*
 * Carries the digital coupon codes for one order history entry, parsed from JSON by Gson.
 */
package com.pritelix.xcite.data.orderHistory

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse

/**
 * Id has no annotation, so Gson maps it by its field name.
 */
data class OrderHistoryDigitalProductCodeReturnModel(
    @SerializedName("history_pos")
    val history_pos: Int,
    val Id: String,
    @SerializedName("digitalCardCouponCodeResponse")
    val digitalCardCouponCodeResponse: List<DigitalCardCouponCodeResponse>?


)
