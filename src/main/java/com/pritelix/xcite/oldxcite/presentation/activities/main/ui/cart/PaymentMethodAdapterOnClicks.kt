/*
 * Callback through which the payment list reports the position of the tapped row.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

interface PaymentMethodAdapterOnClicks {
  fun onPaymentMethodSelection(position: Int)
}
