/*
 * Supplies a new, empty MutableLiveData for a payment method name on each call.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import androidx.lifecycle.MutableLiveData

internal object PaymentMethodNameFactory : Function0<MutableLiveData<String?>> {
    override fun invoke(): MutableLiveData<String?> = MutableLiveData()
}
