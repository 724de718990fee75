/*
 * Deletes the quote key that addQuoteIdEdit writes, so later reads of that key find no value.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.clearQuoteIdEdit() {
    remove(PreferencesKeys.quoteKey)
}
