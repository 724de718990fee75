/*
 * Holds a title and its about menu entries, which Gson reads from the JSON key menuList into
 * menuItemList.
 */
package com.pritelix.xcite.oldxcite.domain.entities.about

import com.google.gson.annotations.SerializedName

data class AboutPageMenu (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("menuList")
    var menuItemList: List<AboutMenuItem> ?=null
)
