/*
 * Callback reporting a remove-from-cart click by row position.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

interface DeliveryAdapterOnClicks {
    fun removeCartClicked(position: Int)
}
