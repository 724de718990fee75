/*
 * Each call of this private lambda yields a new, empty MutableLiveData of String.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import androidx.lifecycle.MutableLiveData

private val selectedStoreIdLiveDataFactory = { MutableLiveData<String>() }
