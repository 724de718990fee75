/*
 * Sets the background flag to true; clearAppGoesBackgroundEdit undoes this by removing the key,
 * not by writing false.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.setAppGoesBackgroundEdit() {
    set(PreferencesKeys.backgroundKey, true)
}
