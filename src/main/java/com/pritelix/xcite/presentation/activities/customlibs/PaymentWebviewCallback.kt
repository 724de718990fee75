/*
 * Callback for a payment outcome; a failure may have no order id.
 */
package com.pritelix.xcite.presentation.activities.customlibs

interface PaymentWebviewCallback {
    fun onPaymentSuccess(order_id: String)
    fun onPaymentFailure(order_id: String?)
}
