/*
 * Stores the quantity as a decimal string under the qty key, so 3 is saved as "3".
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.updateQty(qty: Int) {
    this[DataStoreRepository.PreferencesKeys.qtyKey] = qty.toString()
}
