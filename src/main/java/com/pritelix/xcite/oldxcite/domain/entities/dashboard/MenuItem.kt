/*
 * One menu entry with text, link, identifier, icon and highlight fields; value has no fixed type,
 * and every field may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.dashboard

data class MenuItem(
    var title: String? = null,
    var type: String? = null,
    var deeplink: String? = null,
    var identifier: String? = null,
    var isHighlighted: Boolean? = null,
    var value: Any? = null,
    var icon: String? = null
)
