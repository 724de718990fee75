/*
 * Private lambda that builds a new, empty MutableLiveData of AddressSelectionType on every call.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import androidx.lifecycle.MutableLiveData
import com.pritelix.xcite.presentation.activities.cart.AddressSelectionType

private val addressSelectionTypeLiveDataFactory = { MutableLiveData<AddressSelectionType>() }
