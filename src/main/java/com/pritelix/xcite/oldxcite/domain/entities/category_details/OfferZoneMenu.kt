/*
 * Gson-mapped holder pairing a count with the menu items read from the JSON "data" key.
 */
package com.pritelix.xcite.oldxcite.domain.entities.category_details

import com.google.gson.annotations.SerializedName

data class OfferZoneMenu (
    @SerializedName("count")
    var count: Int?=null,
    @SerializedName("data")
    var menuItems: List<OfferZoneMenuItem>?=null
)
