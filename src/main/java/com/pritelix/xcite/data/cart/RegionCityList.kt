/*
 * Gson model of one region, holding its codes, its localized name and its cities, with every field
 * nullable and defaulting to null.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class RegionCityList(
    @SerializedName("regionCode")
    var regionCode: String? = null,

    @SerializedName("regionToSapCode")
    var regionToSapCode: String? = null,

    @SerializedName("regionName")
    var regionName: RegionName? = null,

    @SerializedName("cities")
    var cities: List<Cities?>? = null
)
