/*
 * Declares the app's configuration store: categories tree, localization, API key, configurations,
 * locale, store and first-launch flag. The is...Exist checks return plain Booleans, while refresh
 * calls and the remote getters wrap their results in DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.repository.config

import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.localization.Localization
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface ConfigRepository {

    suspend fun refreshCategoriesTree(): DataResult<CategoriesTree>

    suspend fun getCategoriesTree(): DataResult<CategoriesTree>

    suspend fun isLocalizationExist(): Boolean

    suspend fun refreshLocalization(): DataResult<Localization>

    suspend fun isApiKeyExist(): Boolean

    suspend fun getApiKey(): DataResult<String>

    suspend fun isConfigurationCacheExist(): Boolean

    /**
     * getLocalConfigurations returns a non-null Configs with no DataResult wrapper.
     */
    suspend fun getConfigurations(): DataResult<Configs>

    suspend fun getLocalConfigurations(): Configs

    /**
     * Takes the network ConfigsDto rather than the domain Configs that the getters return.
     */
    suspend fun setConfigs(configs: ConfigsDto)

    suspend fun setLocale(locale: String)

    suspend fun getLanguage(): String

    /**
     * Returns a plain Boolean, with setAppLunchedForFirstTime below as its matching setter.
     */
    suspend fun isAppLunchForFirstTime(): Boolean

    suspend fun setAppLunchedForFirstTime()

    suspend fun setStore(storeId: String)

    suspend fun isStoreIdExist(): Boolean

    /**
     * Sets language and country together in one call, alongside the single-value setLocale.
     */
    suspend fun setLanguageAndCountry(language: String, country: String)

}
