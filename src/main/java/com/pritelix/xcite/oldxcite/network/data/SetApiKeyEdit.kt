/*
 * Stores the given string under the apiKey entry of a preferences edit, overwriting any earlier
 * value.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal suspend fun MutablePreferences.setApiKeyEdit(
    value: String
) {
    this[PreferencesKeys.apiKey] = value
}
