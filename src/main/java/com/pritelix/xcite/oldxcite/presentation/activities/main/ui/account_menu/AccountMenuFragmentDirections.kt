/*
 * Wraps the action_navigation_user_to_addressBook id in an argument-free NavDirections; the
 * private constructor leaves only the companion factory.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritelix.xcite.R

class AccountMenuFragmentDirections private constructor() {
    companion object {
        fun actionNavigationUserToAddressBook(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_user_to_addressBook)
    }
}
