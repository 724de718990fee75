/*
 * Pairs an account menu title with its list of menu items.
 */
package com.pritelix.xcite.oldxcite.domain.entities.account

data class AccountMenu(
    var title: String? = null,
    var menuItemList: List<MenuItem> ?=null
)
