/*
 * Each invocation creates a fresh MutableLiveData<String> with no value; nothing is shared between
 * calls.
 */
package com.pritelix.xcite.presentation.activities.cart

import androidx.lifecycle.MutableLiveData

internal object SelectedStoreIdProvider : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
