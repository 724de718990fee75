/*
 * One settings menu entry; every field is mutable, nullable and defaults to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.settings

data class MenuItem(
    var title: String? = null,
    var type: String? = null,
    var isSubscribed: Boolean? = null,
    var deeplink: String? = null
)
