/*
 * Receives the id of the pickup store a user taps in the list.
 */
package com.pritelix.xcite.presentation.activities.pdp

interface StoreAdapterOnCicks {
    fun setSelectedStore(sapsite: String)
}
