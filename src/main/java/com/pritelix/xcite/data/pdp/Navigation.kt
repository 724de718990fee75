/*
 * Holds a required title and a list of child entries from the home package.
 */
package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.home.Children

data class Navigation(
    val children: List<Children>,
    val title: String
)
