/*
 * Saves the push token string under its key, replacing any token stored before.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPushToken(
    value: String
) {
    this[DataStoreRepository.PreferencesKeys.pushTokenKey] = value
}
