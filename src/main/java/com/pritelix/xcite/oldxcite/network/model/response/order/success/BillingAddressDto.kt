/*
 * Holds a titled billing section that wraps one address record.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

/**
 * Gson fills addressDataDto from the addressData key.
 */
data class BillingAddressDto(
    @SerializedName("addressData")
    var addressDataDto: AddressDataDto?,
    @SerializedName("title")
    var title: String?
)
