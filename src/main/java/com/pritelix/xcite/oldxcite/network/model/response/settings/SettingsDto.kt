/*
 * Maps a settings response; Gson reads its menuList array into menuItemList as domain MenuItem
 * objects, not as MenuItemDto.
 */
package com.pritelix.xcite.oldxcite.network.model.response.settings

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.settings.MenuItem

data class SettingsDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("menuList")
    var menuItemList: List<MenuItem>? = null
)
