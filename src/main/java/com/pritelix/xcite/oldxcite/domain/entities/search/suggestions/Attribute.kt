/*
 * One label-value pair; both sides may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.search.suggestions

data class Attribute(
    val label: String?,
    val value: String?
)
