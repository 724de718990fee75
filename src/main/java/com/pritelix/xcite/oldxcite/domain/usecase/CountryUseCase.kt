/*
 * Passes the store, locale, language, country and first-launch flag through to ConfigRepository.
 * It also exposes that repository's existence checks and its loads for the API key,
 * configurations, localization and category tree. It holds no state of its own, and each method
 * forwards exactly one repository call with its result unchanged.
 */
package com.pritelix.xcite.oldxcite.domain.usecase

import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.localization.Localization
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class CountryUseCase(
    private val configRepository: ConfigRepository
) {
    suspend fun setStore(storeId: String) {
        configRepository.setStore(storeId)
    }

    suspend fun setLocale(locale: String) {
        configRepository.setLocale(locale)
    }

    suspend fun setAppLunchedForFirstTime() {
        configRepository.setAppLunchedForFirstTime()
    }

    suspend fun isApiKeyExist(): Boolean {
        return configRepository.isApiKeyExist()
    }
    suspend fun isStoreIdExist(): Boolean {
        return configRepository.isStoreIdExist()

    }
    suspend fun isLocalizationExist(): Boolean {
        return configRepository.isLocalizationExist()

    }
    suspend fun isAppLunchForFirstTime(): Boolean {
        return configRepository.isAppLunchForFirstTime()

    }
    suspend fun isConfigurationCacheExist(): Boolean {
        return configRepository.isConfigurationCacheExist()

    }

    suspend fun getApiKey(): DataResult<String> {
        return configRepository.getApiKey()
    }

    /**
     * Returns what getLocalConfigurations yields, with no DataResult wrapper; HomeUseCase reads
     * the same call's result as nullable.
     */
    suspend fun getLocalConfigs() = configRepository.getLocalConfigurations()

    suspend fun getConfigs(): DataResult<Configs> {
        return configRepository.getConfigurations()
    }

    /**
     * Delegates to refreshLocalization rather than a getter, so every call reaches the
     * repository's refresh method.
     */
    suspend fun getLocalization(): DataResult<Localization> {
        return configRepository.refreshLocalization()
    }

    suspend fun getCategoriesTree(): DataResult<CategoriesTree> {
        return configRepository.getCategoriesTree()
    }

    /**
     * Sets language and country together in one repository call, apart from setLocale and
     * setStore.
     */
    suspend fun setLanguageAndCountry(language: String, country: String) {
        configRepository.setLanguageAndCountry(language, country)
    }

    suspend fun getLanguage(): String {
        return configRepository.getLanguage()
    }
}
