package com.pritelix.xcite.data.warranty

/**
 * The first section of the warranty page: a heading and its items.
 */
data class FirstSection(
    val heading: String? = null,
    val items: List<Item>? = null
)
