/*
 * Holds a voucher section parsed by Gson from an order response.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and voucherInfo entries may themselves be null.
 */
data class VoucherDataDto(
    @SerializedName("voucherTitle")
    var voucherTitle: String? = null,
    @SerializedName("voucherMessage")
    var voucherMessage: String? = null,
    @SerializedName("voucherInfo")
    var voucherInfo: List<VoucherInfoDto?>? = null
){
}
