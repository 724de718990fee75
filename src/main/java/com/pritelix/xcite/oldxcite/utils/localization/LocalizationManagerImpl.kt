/*
 * Looks up translations in an in-memory map filled from the data store repository whenever a
 * lookup finds the map empty; reset clears it, so the next lookup reloads.
 */
package com.pritelix.xcite.oldxcite.utils.localization

import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import javax.inject.Inject

class LocalizationManagerImpl @Inject constructor(
    private val dataStoreRepository: DataStoreRepository
) : LocalizationManager {

    private var data: Map<String, String?> = emptyMap()

    override suspend fun reset() {
        data = emptyMap()
    }

    private suspend fun refreshData() {
        val localizationData = dataStoreRepository.getLocalizationDto()
        // Drops entries with null keys so the !! below cannot throw.
        localizationData?.removeAll { it.key == null }
        if (localizationData != null) {
            // If keys repeat, associate keeps the last value.
            data = localizationData.associate { it.key!! to it.value }
        }
    }

    override suspend fun get(
        key: String,
        fallbackStrategy: LocalizationManager.FallbackStrategy
    ): String? {
        // Translations are loaded on the first lookup while none are cached
        if (data.isEmpty()) {
            refreshData()
        }

        // containsKey makes a key stored with a null value return null instead of the fallback.
        return if (data.containsKey(key)) data[key]
            else fallbackStrategy.handleFallback(key)
    }


}
