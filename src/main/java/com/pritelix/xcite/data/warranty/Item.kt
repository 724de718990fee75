/*
 * Pairs a heading with a subline; both are nullable and have no defaults, so a caller passes each
 * explicitly, even if only as null.
 */
package com.pritelix.xcite.data.warranty

data class Item(
    val heading: String?,
    val subline: String?
)
