/*
 * Describes one showroom as Gson reads it from JSON, with its map and more-info links nested as
 * ShowInMapDto and MoreInfoDto objects.
 */
package com.pritelix.xcite.oldxcite.network.model.response.showroom

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude arrive as strings, and isChecked reads the JSON key isCheked. Because
 * distance is typed Any, Gson gives a Double for a JSON number, a String for text, or null.
 */
data class ShowroomItemDto(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("storePickId")
    var storePickId: String? = null,
    @SerializedName("showroomName")
    var showroomName: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("storeTime")
    var storeTime: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("telephone")
    var telephone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("showInMap")
    var showInMap: ShowInMapDto? = null,
    @SerializedName("moreInfo")
    var moreInfo: MoreInfoDto? = null,
    @SerializedName("isCheked")
    var isChecked: Boolean? = null,
    @SerializedName("distance")
    var distance: Any? = null
)
