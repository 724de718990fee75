package com.pritelix.xcite.data.warranty

/**
 * The icon of a warranty package, as an image address and its parts.
 */
data class Icon(
    val type: String? = null,
    val alt: String? = null,
    val src: String? = null,
    val defaultHost: String? = null,
    val endpoint: String? = null,
    val name: String? = null
)
