package com.pritelix.xcite.data.warranty

/**
 * A text block of the warranty page.
 */
data class Block(
    val heading: String? = null,
    val text: String? = null
)
