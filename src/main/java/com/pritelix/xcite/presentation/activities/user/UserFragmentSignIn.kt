/*
 * Keeps a file-private LiveData flag for sign-in state, created lazily.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.lifecycle.MutableLiveData

private val isSignIn: MutableLiveData<Boolean> by lazy {
    MutableLiveData<Boolean>()
}
