/*
 * Gson model of an about-page menu: a title plus its entries, read from the JSON key menuList.
 */
package com.pritelix.xcite.oldxcite.network.model.response.about

import com.google.gson.annotations.SerializedName

data class AboutPageMenuDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("menuList")
    var menuItemList: List<AboutMenuItemDto>? = null
)
