/*
 * Holds a voucher's title, message and list of VoucherInfo entries, read by Gson from JSON keys of
 * the same names.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class VoucherData (
    @SerializedName("voucherTitle")
    var voucherTitle: String? = null,
    @SerializedName("voucherMessage")
    var voucherMessage: String? = null,
    @SerializedName("voucherInfo")
    var voucherInfo: List<VoucherInfo>? = null
)
