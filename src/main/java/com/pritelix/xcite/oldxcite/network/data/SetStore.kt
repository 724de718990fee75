/*
 * Stores the store id string under the store key, overwriting the old one.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setStore(
    storeId: String
) {
    this[DataStoreRepository.PreferencesKeys.store] = storeId
}
