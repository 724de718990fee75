/*
 * One voucher entry from VoucherDataDto's list, mapped by Gson from the JSON key named in each
 * SerializedName.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

/**
 * validFrom and validTill stay raw strings, so no date parsing or range check happens here, and
 * any field may be null.
 */
data class VoucherInfoDto(@SerializedName("buttonText")
                              var buttonText: String?,
                              @SerializedName("couponCode")
                              var couponCode: String?,
                              @SerializedName("message")
                              var message: String?,
                              @SerializedName("validFrom")
                              var validFrom: String?,
                              @SerializedName("validTill")
                              var validTill: String?)
