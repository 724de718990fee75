/*
 * Gson-mapped menu entry with a menu id and title, both nullable and null by default.
 */
package com.pritelix.xcite.oldxcite.domain.entities.category_details

import com.google.gson.annotations.SerializedName

data class OfferZoneMenuItem (
    @SerializedName("menuId")
    var menuId: String? = null,
    @SerializedName("title")
    var    title: String? = null,
)
