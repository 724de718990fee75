/*
 * Builds argument-free navigation actions from the user account screen to the user and order
 * history destinations. The private constructor leaves the companion functions as the only entry
 * points, each wrapping one action ID in ActionOnlyNavDirections.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class UserAccountFragmentDirections private constructor() {
  companion object {
    fun actionNavigationAccountToUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_userFragment)

    fun actionNavigationAccountToOrderHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_orderHistoryFragment)
  }
}
