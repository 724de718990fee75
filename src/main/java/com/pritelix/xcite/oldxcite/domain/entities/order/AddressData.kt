/*
 * Gson model for one address's ID, area, recipient name, details and mobile number, each read from
 * the JSON key in its annotation.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-arg constructor that Gson can call.
 */
data class AddressData(
        @SerializedName("addressId")
        var addressId: String? = null,

        @SerializedName("areaName")
        var areaName: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("addressInfo")
        var addressInfo: String? = null,

        @SerializedName("mobileNo")
        var mobileNo: String? = null
)
