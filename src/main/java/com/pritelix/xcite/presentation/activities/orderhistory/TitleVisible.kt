package com.pritelix.xcite.presentation.activities.orderhistory

/**
 * Lets the order history's rows show or hide the screen's title.
 */
interface TitleVisible {
    fun titleVisible(visible: Boolean)
}
