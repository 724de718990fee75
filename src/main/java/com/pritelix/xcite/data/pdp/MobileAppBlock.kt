/*
 * Bundles a title with a list of app links reused from the home package.
 */
package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.home.AppLinks

data class MobileAppBlock(
    val appLinks: List<AppLinks>,
    val title: String
)
