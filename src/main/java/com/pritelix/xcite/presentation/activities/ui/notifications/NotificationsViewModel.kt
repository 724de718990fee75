/*
 * Holds a fixed notifications label in private MutableLiveData, exposed read-only; set at
 * construction, so observers receive it immediately.
 */
package com.pritelix.xcite.presentation.activities.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text

}
