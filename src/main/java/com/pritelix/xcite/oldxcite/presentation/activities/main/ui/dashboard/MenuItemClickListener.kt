package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import android.view.View

import com.pritelix.xcite.oldxcite.network.model.response.dashboard.MenuItemDto

/**
 * A class that assigns a on click listener to a menu item
 *
 */
class MenuItemClickListener(
    private val fragment: OldDashboardFragment,
    private val menuItem: MenuItemDto
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each listener is bound to one menu item and forwards its title, type, deeplink and
        // identifier unchanged.
        fragment.menuItemClicked(
            menuItem.title,
            menuItem.type,
            menuItem.deeplink,
            menuItem.identifier
        )
    }
}
