/*
 * Holds one sort attribute code with an optional label and list of sort choices.
 */
package com.pritelix.xcite.oldxcite.domain.entities.sort

data class SortOptions(
    var attributeCode: String,
    var label: String? = null,
    var options: List<SortOptionsItem>? = null
)
