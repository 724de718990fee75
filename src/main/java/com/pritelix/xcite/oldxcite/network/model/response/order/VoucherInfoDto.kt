/*
 * Holds one voucher entry, filled by Gson from the JSON keys named in its annotations.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Validity dates stay plain strings, and nothing here parses them.
 */
data class VoucherInfoDto(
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
) {
}
