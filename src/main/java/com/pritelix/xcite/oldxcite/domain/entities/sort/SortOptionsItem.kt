/*
 * Describes one sort choice, and position is the only field the constructor requires.
 */
package com.pritelix.xcite.oldxcite.domain.entities.sort

data class SortOptionsItem(
    var label: String? = null,
    var sort: String? = null,
    var value: String? = null,
    var sortDirection: String? = null,
    var position: Int
)
