package com.pritelix.xcite.presentation.activities.orderhistory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * Argument-free navigation actions leaving the order history: the search opens the product list
 * (its slug keeps the graph's default), "start shopping" goes home.
 */
class OrderHistoryFragmentDirections private constructor() {
  companion object {
    fun actionNavigationOrderHistoryToPlpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_orderHistory_to_plpFragment)

    fun actionOrderHistoryFragmentToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderHistoryFragment_to_navigation_home)
  }
}
