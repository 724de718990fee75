/*
 * Pairs an optional active order with an optional list of menu items; either may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.dashboard

import com.pritelix.xcite.oldxcite.domain.entities.home.HomeActiveOrder

data class Dashboard(
    var activeOrder: HomeActiveOrder? = null,
    var menuItemList: List<MenuItem>? = null
)
