/*
 * Describes a pickup store as read through Gson SerializedName keys; every field is nullable and
 * defaults to null. Coordinates are kept as strings, and showInMap nests a ShowInMapDto.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowInMapDto

/**
 * id and storePickId are separate fields bound to separate keys.
 */
data class StorePickUpDataDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("storePickId") var storePickId: String? = null,
    @SerializedName("storeLabel") var storeLabel: String? = null,
    @SerializedName("storeTime") var storeTime: String? = null,
    @SerializedName("telephone") var telephone: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("showInMap") var showInMap: ShowInMapDto? = null
)
