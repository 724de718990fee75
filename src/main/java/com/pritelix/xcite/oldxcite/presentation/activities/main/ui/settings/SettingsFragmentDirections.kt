/*
 * Supplies one navigation action with no arguments, from the address book to address details; the
 * class itself cannot be created.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritelix.xcite.R

class SettingsFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationAddressBookToAddressDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_address_book_to_addressDetails)
  }
}
