/*
 * Mutable holder for a slug, a redirect value and a main-menu flag.
 */
package com.pritelix.xcite.presentation.activities.menu

data class MenuRedirect(
    var slug: String,
    var forMainMenu: Boolean,
    var reDirect: String
)
