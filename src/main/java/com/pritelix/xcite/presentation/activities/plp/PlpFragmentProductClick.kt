package com.pritelix.xcite.presentation.activities.plp

import com.pritelix.xcite.data.plp.PlpItemModel

private suspend fun PlpFragment.logPlpProductClick(position: Int, item: PlpItemModel) {
    // Adapter positions start at zero and analytics positions start at one, so index 0 is logged
    // as 1.
    analyticsManager.logProductClickEvent(
        container = context,
        cognitoSubId = userId,
        position = position + 1,
        currency = currencyCode,
        listType = "PLP",
        cartId = "",
        appState = appState,
        product = item,
        analyticsEntityType = "PLP"
    )
}
