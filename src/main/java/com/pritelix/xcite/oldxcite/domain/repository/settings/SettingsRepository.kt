/*
 * Declares one suspend call that loads the app settings, wrapped in DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.repository.settings

import com.pritelix.xcite.oldxcite.domain.entities.settings.Settings
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface SettingsRepository {
    suspend fun getSettings(): DataResult<Settings>
}
