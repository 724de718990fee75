/*
 * Gives callers remote settings from SettingsRepository and configuration from ConfigRepository,
 * each through a direct pass-through call with no shared state or ordering between them.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.settings

import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.settings.Settings
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.settings.SettingsRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

class SettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val configRepository: ConfigRepository
) {
    suspend fun getSettings(): DataResult<Settings> = settingsRepository.getSettings()
    /**
     * Uses the same ConfigRepository call as ProductDetailsUseCaseImpl.getLocalConfigurations, so
     * both return the same source.
     */
    suspend fun getLocalConfigs(): Configs = configRepository.getLocalConfigurations()
}
