package com.pritelix.xcite.data.warranty

/** A block of the warranty sheet's second editorial section, shown like the first section's items. */
data class Block(
    val heading: String?,
    val subline: String?
)
