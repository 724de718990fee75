/*
 * Acts as a singleton no-argument function that builds a fresh MutableLiveData of
 * AddressSelectionType, with no initial value, each time it is invoked.
 */
package com.pritelix.xcite.presentation.activities.cart

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object CartFragmentAddressSelectionTypeLambda : Lambda<MutableLiveData<AddressSelectionType>>(0), Function0<MutableLiveData<AddressSelectionType>> {
    override fun invoke() = MutableLiveData<AddressSelectionType>()
}
