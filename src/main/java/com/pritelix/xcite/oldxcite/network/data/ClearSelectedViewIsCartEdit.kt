/*
 * Removes the cartKey entry from a preferences edit; no error occurs if the key is already absent.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.clearSelectedViewIsCartEdit() {
    remove(PreferencesKeys.cartKey)
}
