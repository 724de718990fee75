/*
 * Click and payment callbacks for the payment screen. PaymentMethodAdapter calls
 * onPaymentMethodSelection with the tapped row's position.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.presentation.activities.ordersummary.PaymentMethodsData

interface PaymentMethodAdapterOnClicks {
    fun onPaymentMethodSelection(position: Int)
    fun onItemClick_Activate_Button()
    fun onItemClick_Deactivate_Button()
    fun onItemClick_selection(paymentModel: PaymentMethodsData, position: Int)
    fun onItemClick_editPayment(data: PaymentMethodsData, isDefault: Boolean)
    fun onPaymentComplete(isSuccess: Boolean, cartVersion: String)
}
