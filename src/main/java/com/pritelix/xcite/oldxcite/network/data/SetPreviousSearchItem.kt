/*
 * Turns one previous search into JSON with the repository's gson and stores it under the
 * previous-search key.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

import com.pritelix.xcite.oldxcite.domain.entities.search.popular.PreviousSearch

internal fun DataStoreRepository.setPreviousSearchItem(
    preferences: MutablePreferences,
    search: PreviousSearch
) {
    // Only the item passed in is kept; an earlier value under this key is replaced.
    preferences[DataStoreRepository.PreferencesKeys.previousSearchKey] = gson.toJson(search)
}
