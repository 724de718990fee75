/*
 * Carries the slug, menu mode and redirect code stored in appState for redirect broadcasts.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu

 data class MenuRedirect(
     var slug: String,
     var forMainMenu: Boolean,
     var reDirect: String
)
