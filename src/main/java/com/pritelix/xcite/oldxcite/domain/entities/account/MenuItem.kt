/*
 * One account menu entry made of a title, a type and a deeplink.
 */
package com.pritelix.xcite.oldxcite.domain.entities.account

data class MenuItem(
    var title: String? = null,
    var type: String? = null,
    var deeplink: String? = null
)
