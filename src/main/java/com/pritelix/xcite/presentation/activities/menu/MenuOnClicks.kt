/*
 * Callback that receives the slug and redirect value of a clicked item.
 */
package com.pritelix.xcite.presentation.activities.menu

interface MenuOnClicks {
    fun itemClicked(slug: String, reDirect: String)
}
