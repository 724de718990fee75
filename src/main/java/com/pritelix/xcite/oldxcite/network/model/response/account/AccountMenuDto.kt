/*
 * Gson model of the account menu; unlike the about menu, entries under menuList parse straight
 * into the domain MenuItem type.
 */
package com.pritelix.xcite.oldxcite.network.model.response.account

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.account.MenuItem

data class AccountMenuDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("menuList")
    var menuItemList: List<MenuItem>? = null
)
