/*
 * Writes false under isFirstOpenKey, overwriting any earlier value, so later reads of that key
 * report false.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.setAppLunchedForFirstTimeEdit() {
    set(PreferencesKeys.isFirstOpenKey, false)

}
