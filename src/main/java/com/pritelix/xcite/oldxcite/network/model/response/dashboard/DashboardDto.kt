/*
 * Gson-mapped dashboard response that holds an optional active order and the menu entries read
 * from the JSON key menuList.
 */
package com.pritelix.xcite.oldxcite.network.model.response.dashboard

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ActiveOrderDto

data class DashboardDto(
    @SerializedName("activeOrder")
    var activeOrder: ActiveOrderDto? = null,

    @SerializedName("menuList")
    var menuItemDtoList: List<MenuItemDto>? = null,
)
