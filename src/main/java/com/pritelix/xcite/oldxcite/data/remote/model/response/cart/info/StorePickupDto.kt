/*
 * Gson model of the store chosen for pickup, with its id, label and time read from JSON keys of
 * the same names as nullable strings.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

data class StorePickupDto(

    @field:SerializedName("selectedStorePickId")
    var selectedStorePickId: String?,

    @field:SerializedName("storeLabel")
    var storeLabel: String?,

    @field:SerializedName("storeTime")
    var storeTime: String?,
)
