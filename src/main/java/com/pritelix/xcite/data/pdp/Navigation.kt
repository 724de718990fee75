package com.pritelix.xcite.data.pdp

/**
 * Unlike NavigationX, children is non-null here and there is no href.
 */
data class Navigation(
    val children: List<Children>,
    val title: String
)
