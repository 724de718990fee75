/*
 * Unlike Navigation, children and href are nullable and default to null, so only title is
 * required.
 */
package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.home.Children

data class NavigationX(
    val children: List<Children>? = null,
    val href: String? = null,
    val title: String
)
