/*
 * Callback the address adapter calls with the position of a tapped row.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details

interface AddressAdapterOnClicks {
    fun onAddressSelection(position: Int)
}
