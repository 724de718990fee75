/*
 * Removes the background flag from a preferences edit; removing a key that is already absent
 * leaves the preferences unchanged.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.clearAppGoesBackgroundEdit() {
    remove(PreferencesKeys.backgroundKey)
}
