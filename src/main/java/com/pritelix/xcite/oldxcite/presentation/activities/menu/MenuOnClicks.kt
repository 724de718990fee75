/*
 * Callback contract that passes a tapped item's slug and redirect code.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu

interface MenuOnClicks {

    fun itemClicked(slug: String?, reDirect: String?)
}
