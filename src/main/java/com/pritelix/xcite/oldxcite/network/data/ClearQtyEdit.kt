/*
 * Deletes the qtyKey entry from a preferences edit, so later reads of that key find nothing.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.clearQtyEdit() {
    remove(PreferencesKeys.qtyKey)
}
