/*
 * Describes the per-line-item result of a digital card code request, read from JSON.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

data class DigitalCardCouponCodeResponse(
        @SerializedName("lineitemId") val lineitemId: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("activationCode") val activationCode: String?,
        @SerializedName("sku") val sku: String?,
        val digitalTransactionId: String?
)
