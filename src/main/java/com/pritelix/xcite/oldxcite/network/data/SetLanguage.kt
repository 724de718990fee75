/*
 * Stores the given language string under the language key, replacing any previous value.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLanguage(language: String) {
    this[DataStoreRepository.PreferencesKeys.languageKey] = language
}
