/*
 * Stores the given locale string under the locale key, replacing any previous value.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLocale(locale: String) {
    this[DataStoreRepository.PreferencesKeys.locale] = locale
}
