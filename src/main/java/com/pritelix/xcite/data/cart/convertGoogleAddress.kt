/*
 * Gson model pairing a latitude and longitude with the list of address results for that point.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.address.Result

data class convertGoogleAddress(
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double,
    @SerializedName("results")
    var results: List<Result>)
