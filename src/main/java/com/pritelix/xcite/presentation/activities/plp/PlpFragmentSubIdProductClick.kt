/*
 * Logs a PLP product-click event, choosing the user ID by login state and reading currency from
 * appState.currency_unit.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.util.Log
import com.pritelix.xcite.data.plp.PlpItemModel

internal suspend fun PlpFragment.logPlpProductClickWithSubId(position: Int, item: PlpItemModel) {
    // Debug-logs the raw sub ID, which prints "null" when it is unset.
    Log.d("COGNITO_SUB_ID_ONLY_ID", appState.COGNITO_SUB_ID_ONLY_ID.toString())
    // Logged-in users report the sub ID, which must then be non-null or !! throws
    // NullPointerException; everyone else reports anonymousId.
    val cognitoOnlyIdForAnalyticsLogging = if (appState.isLoggedIn){
        appState.COGNITO_SUB_ID_ONLY_ID!!
    } else {
        appState.anonymousId
    }
    analyticsManager.logProductClickEvent(
        context = context,
        userId = cognitoOnlyIdForAnalyticsLogging,
        index = position + 1,
        currency = appState.currency_unit,
        list_name = "PLP",
        item_list_Id = "",
        appState = appState,
        product = item,
        item = null,
        screenName = "PLP"
    )
}
