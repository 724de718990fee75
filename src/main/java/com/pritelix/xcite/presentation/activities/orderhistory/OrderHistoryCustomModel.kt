package com.pritelix.xcite.presentation.activities.orderhistory

import com.pritelix.xcite.data.orderHistory.Result

/**
 * One order of the history list with whether its details are shown (the row's expanded state).
 */
data class OrderHistoryCustomModel(val result: Result, var expanded: Boolean)
