/*
 * Creates a new, empty MutableLiveData on each call, with no initial value.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.lifecycle.MutableLiveData

internal object SelectedPaymentMethodNameInitializer : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
