/*
 * Writes the given string under the quote key of a preferences edit, replacing any value stored
 * there before.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal suspend fun MutablePreferences.addQuoteIdEdit(
    value: String
) {
    this[PreferencesKeys.quoteKey] = value
}
