/*
 * Gson-mapped address: text parts, coordinates, a country and lists of regions and region-city
 * entries, all nullable and defaulting to null.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are Doubles while the other single values are Strings; the two lists stay null, not
 * empty, when the JSON omits them.
 */
data class ConvertAddress(

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("block")
    var block: String? = null,

    @SerializedName("area")
    var area: String? = null,

    @SerializedName("region")
    var region: String? = null,

    @SerializedName("streetName")
    var streetName: String? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("regionCityList")
    var regionCityList: List<RegionCityList>? = null,

    @SerializedName("regionsList")
    var regionsList: List<String>? = null

)
