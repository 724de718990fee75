/*
 * Supplies a new, empty MutableLiveData for a payment method label on each call.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import androidx.lifecycle.MutableLiveData

internal object PaymentMethodLabelFactory : Function0<MutableLiveData<String?>> {
    override fun invoke(): MutableLiveData<String?> = MutableLiveData()
}
