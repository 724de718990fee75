/*
 * Supplies the argument-free navigation action that moves from the address book screen to address
 * details.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritelix.xcite.R

class AddressBookActivityDirections private constructor() {
    companion object {
        fun actionNavigationAddressBookToAddressDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_address_book_to_addressDetails)
    }
}
