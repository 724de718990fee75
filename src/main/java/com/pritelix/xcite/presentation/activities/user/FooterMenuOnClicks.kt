/*
 * Callback contract for a footer menu tap, receiving the target slug and redirect type.
 */
package com.pritelix.xcite.presentation.activities.user

interface FooterMenuOnClicks {
    fun itemClicked(slug: String, reDirect: String)
}
