/*
 * Stores the given country string under countryKey in a preferences edit, replacing any earlier
 * value.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.setCountryEdit(
    country: String
) {
    set(PreferencesKeys.countryKey, country)
}
