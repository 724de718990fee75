/*
 * Holds an address record from an order success response, mapped by Gson.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

/**
 * The parameters have no defaults, so Kotlin callers must pass every field, even if it is null.
 */
data class AddressDataDto(
    @SerializedName("addressId")
    var addressId: String?,
    @SerializedName("addressInfo")
    var addressInfo: String?,
    @SerializedName("areaName")
    var areaName: String?,
    @SerializedName("mobileNo")
    var mobileNo: String?,
    @SerializedName("name")
    var name: String?
)
