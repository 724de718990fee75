/*
 * Removes the customerDtoKey entry from a preferences edit, dropping whatever was stored under
 * that key.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.deleteUserSessionEdit() {
    remove(PreferencesKeys.customerDtoKey)
}
