/*
 * One offer zone menu entry, made of an id and a title, both null when absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.category_details

import com.google.gson.annotations.SerializedName

data class OfferZoneMenuItemDto(
    @SerializedName("menuId") var menuId: String? = null,
    @SerializedName("title") var title: String? = null
)
