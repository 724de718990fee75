/*
 * A titled, nullable list of ShowroomItem values; data class equality compares both title and
 * list.
 */
package com.pritelix.xcite.oldxcite.domain.entities.showroom

data class ShowroomList(
    var title: String? = null,
    var list: List<ShowroomItem>? = null
)
