/*
 * Marks the cart as the selected view by setting its flag; this function never writes false.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSelectedViewIsCart() {
    this[DataStoreRepository.PreferencesKeys.cartKey] = true
}
