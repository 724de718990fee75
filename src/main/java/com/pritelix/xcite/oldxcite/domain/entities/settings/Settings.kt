/*
 * Groups a titled list of MenuItem entries, and the list itself may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.settings

data class Settings(
    var title : String? = null,
    var menuItemList : List<MenuItem>? = null
)
