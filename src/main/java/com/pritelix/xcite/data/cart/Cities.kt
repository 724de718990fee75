/*
 * Gson-mapped city record with two codes, a nested name object and a delivery-installation flag.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Only cityName defaults to an object rather than null.
 */
data class Cities(

    @SerializedName("cityCode")
    var cityCode: String? = null,

    @SerializedName("citySAPCode")
    var citySAPCode: String? = null,

    @SerializedName("cityName")
    var cityName: cityName? = cityName(),

    @SerializedName("deliveryInstallation")
    var deliveryInstallation: Boolean? = null

)
