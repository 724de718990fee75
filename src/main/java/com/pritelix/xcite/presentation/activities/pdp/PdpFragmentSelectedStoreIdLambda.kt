/*
 * A factory that returns a new MutableLiveData of String with no initial value on each call.
 */
package com.pritelix.xcite.presentation.activities.pdp

import androidx.lifecycle.MutableLiveData

private object PdpFragmentSelectedStoreIdLambda : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
