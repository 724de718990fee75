/*
 * Wraps the offer zone menu entries together with their count.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.category_details

import com.google.gson.annotations.SerializedName

/**
 * The entries come from the JSON key data, not menuItems.
 */
data class OfferZoneMenuDto(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("data") var menuItems: List<OfferZoneMenuItemDto>? = null
)
