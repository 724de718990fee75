/*
 * Titled address wrapper that Gson fills from JSON, with the details nested as an AddressDataDto.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

data class AddressDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("addressData")
    var addressData: AddressDataDto? = null,
)
