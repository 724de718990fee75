/*
 * Receives the position of a saved address row that was tapped.
 */
package com.pritelix.xcite.presentation.activities.cart

interface SavedAddressAdapterOnClicks {
    fun onAddressSelectionChanged(position: Int)
}
