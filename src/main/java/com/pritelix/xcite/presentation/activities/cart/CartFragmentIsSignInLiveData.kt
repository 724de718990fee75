/*
 * A singleton no-argument factory that returns a new MutableLiveData<Boolean>, with no value set,
 * on each invoke call.
 */
package com.pritelix.xcite.presentation.activities.cart

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object CartFragmentIsSignInLiveData : Lambda<MutableLiveData<Boolean>>(0), Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData<Boolean>()
}
