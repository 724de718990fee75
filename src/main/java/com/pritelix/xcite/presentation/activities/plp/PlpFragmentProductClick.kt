/*
 * Sends a product-click analytics event for a list item, tagging both the list and the screen as
 * PLP.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.pritelix.xcite.data.plp.PlpItemModel

internal suspend fun PlpFragment.logPlpProductClick(position: Int, item: PlpItemModel) {
    // The index is one-based: position 0 is logged as 1.
    analyticsManager.logProductClickEvent(
        context = context,
        userId = userId,
        index = position + 1,
        currency = currencyCode,
        list_name = "PLP",
        item_list_Id = "",
        appState = appState,
        product = item,
        item = null,
        screenName = "PLP"
    )
}
