/*
 * Callbacks for item clicks and for removing items or pickup stores.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

interface OrderSummaryOnClicks {
    fun itemClick(sku: String)
    fun removeClicked(position: Int)
    fun removePickUpStore(position: Int, sku: String)
}
