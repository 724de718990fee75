/*
 * Describes one voucher: its coupon code, button text, validity window and message, read from JSON
 * keys of the same names.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * The validity dates stay as unparsed strings, and every field defaults to null.
 */
data class VoucherInfo (
    @SerializedName("couponCode")
    var couponCode: String? = null,
    @SerializedName("buttonText")
    var buttonText: String? = null,
    @SerializedName("validFrom")
    var validFrom: String? = null,
    @SerializedName("validTill")
    var validTill: String? = null,
    @SerializedName("message")
    var message: String? = null
)
