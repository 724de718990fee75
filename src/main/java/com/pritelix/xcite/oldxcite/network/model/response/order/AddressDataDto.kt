/*
 * Gson-mapped address details nested inside AddressDto under addressData, where each field is a
 * nullable String left null when its key is absent.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

data class AddressDataDto(
    @SerializedName("addressId")
    var addressId: String? = null,
    @SerializedName("areaName")
    var areaName: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("addressInfo")
    var addressInfo: String? = null,
    @SerializedName("mobileNo")
    var mobileNo: String? = null,
)
