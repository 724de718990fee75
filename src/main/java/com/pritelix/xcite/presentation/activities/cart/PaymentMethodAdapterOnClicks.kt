package com.pritelix.xcite.presentation.activities.cart

/**
 * Receives the tapped row's adapter position, before the adapter marks it selected.
 */
interface PaymentMethodAdapterOnClicks {
    fun onPaymentMethodSelection(position: Int)
}
