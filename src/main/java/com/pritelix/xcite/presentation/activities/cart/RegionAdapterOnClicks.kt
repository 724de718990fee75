/*
 * Receives the position of a region row that was tapped.
 */
package com.pritelix.xcite.presentation.activities.cart

interface RegionAdapterOnClicks {
    fun onAddressSelection(position: Int)
}
