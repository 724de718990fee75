/*
 * Singleton factory that creates a new, empty MutableLiveData of String on every call, with no
 * initial value set.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.MutableLiveData

internal object StoreIdLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
