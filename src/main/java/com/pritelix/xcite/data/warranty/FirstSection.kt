package com.pritelix.xcite.data.warranty

/** The first editorial section of the warranty sheet: a heading over heading/subline items. */
data class FirstSection(
    val heading: String?,
    val items: List<Item>?
)
