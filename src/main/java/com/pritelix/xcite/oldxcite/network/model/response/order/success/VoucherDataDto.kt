/*
 * Voucher section of an order-success response: the voucherInfo JSON array lands in voucherInfoDto
 * and may be null, alongside a shared message and title.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

data class VoucherDataDto(@SerializedName("voucherInfo")
                          var voucherInfoDto: List<VoucherInfoDto>?,
                          @SerializedName("voucherMessage")
                          var voucherMessage: String?,
                          @SerializedName("voucherTitle")
                          var voucherTitle: String?)
