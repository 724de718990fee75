/*
 * Creates a new MutableLiveData<Boolean> on each call, holding no value until one is set.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.lifecycle.MutableLiveData

@Suppress("unused")
private object UserProfileLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
