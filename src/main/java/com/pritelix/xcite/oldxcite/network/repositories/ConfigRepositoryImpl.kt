/*
 * Keeps app configuration in a local store and fetches it from the remote source when needed.
 * Setters and existence checks pass straight to the store. getApiKey and getCategoriesTree read
 * the store first and call the network only on a miss, while getConfigurations,
 * refreshLocalization and refreshCategoriesTree always fetch on the io dispatcher. Each successful
 * payload is written to the store before it is mapped to a domain model. Remote results are
 * re-wrapped the same way each time: Empty and Loading pass through, Error is copied field by
 * field, and a Success whose data is null becomes Empty.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import android.util.Log

import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.localization.Localization
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(
    private val configsMapper: ConfigsMapper,
    private val dataStoreRepository: DataStoreRepository,
    private val configRemoteDataSource: ConfigRemoteDataSource,
    private val dispatcher: DispatcherProvider,
    private val localizationMapper: LocalizationMapper,
    private val categoriesTreeMapper: CategoriesTreeMapper
) : ConfigRepository {

    override suspend fun setAppLunchedForFirstTime() =
        dataStoreRepository.setAppLunchedForFirstTime()

    override suspend fun setStore(storeId: String) {
        dataStoreRepository.setStore(storeId)
    }

    override suspend fun setLocale(locale: String) {
        dataStoreRepository.setLocale(locale)
    }

    /**
     * Each of these checks is true only when the store returns a non-null value, so they reflect
     * what earlier fetch or set calls have written, not what the server currently holds.
     */
    override suspend fun isApiKeyExist(): Boolean = dataStoreRepository.getApiKey() != null

    override suspend fun isStoreIdExist() = dataStoreRepository.getStore() != null

    override suspend fun isLocalizationExist(): Boolean =
        dataStoreRepository.getLocalizationDto() != null

    override suspend fun isAppLunchForFirstTime(): Boolean =
        dataStoreRepository.isAppLunchForFirstTime()

    override suspend fun isConfigurationCacheExist(): Boolean =
        dataStoreRepository.getConfigs() != null

    override suspend fun getLanguage(): String = dataStoreRepository.getLanguage()

    override suspend fun setConfigs(configs: ConfigsDto) {
        dataStoreRepository.setConfigs(configs)
    }

    /**
     * Country and language go through two separate store writes, with country written first.
     */
    override suspend fun setLanguageAndCountry(language: String, country: String) {
        dataStoreRepository.setCountry(country)
        dataStoreRepository.setLanguage(language)
    }

    /**
     * Cache-first: once a key has been stored, this returns Success(cachedKey) with no network
     * call, so a changed server key is not picked up here.
     */
    override suspend fun getApiKey(): DataResult<String> {
        val cachedApiKey = dataStoreRepository.getApiKey()
        return if (cachedApiKey != null) Success(data = cachedApiKey)
        else {
            val result = configRemoteDataSource.getApiKey(dispatcher.io)
            when (result) {
                is Empty -> Empty
                is Error -> Error(
                    cause = result.cause,
                    code = result.code,
                    errorMessage = result.errorMessage
                )
                is Loading -> Loading
                is Success -> {
                    Log.d("succes", "api key response received")
                    // A successful response with null data or a null apiKey gives Empty and stores
                    // nothing, so the next call goes back to the network.
                    if (result.data?.apiKey == null) {
                        Empty
                    } else {
                        val apiKey = result.data?.apiKey!!
                        // The key is persisted before it is returned, so isApiKeyExist becomes
                        // true and later calls take the cached branch.
                        dataStoreRepository.setApiKey(apiKey)
                        Success(data = apiKey)
                    }
                }
            }
        }
    }

    /**
     * Never reads the cache first. Every call hits the network, and a non-null Success overwrites
     * the stored configs that getLocalConfigurations and isConfigurationCacheExist read.
     */
    override suspend fun getConfigurations(): DataResult<Configs> {
        val result = configRemoteDataSource.getConfigs(dispatcher.io)
        return when (result) {
            is Empty -> Empty
            is Error -> Error(
                cause = result.cause,
                code = result.code,
                errorMessage = result.errorMessage
            )
            is Loading -> Loading
            is Success ->
                result.data?.let {
                    // The raw DTO is stored rather than the mapped Configs, and
                    // getLocalConfigurations maps it again on each read.
                    dataStoreRepository.setConfigs(it)
                    Success(data = configsMapper.mapToDomainModel(it))
                } ?: Empty
        }
    }

    /**
     * Reads only the stored configs and never calls the network. Returns an empty Configs (every
     * field null) when nothing has been cached yet.
     */
    override suspend fun getLocalConfigurations(): Configs =
        dataStoreRepository.getConfigs()?.let { configsMapper.mapToDomainModel(it) } ?: Configs()

    /**
     * Unconditionally refetches and overwrites the stored localization. On Error or Empty the
     * previously stored value is left as it was, so isLocalizationExist can stay true.
     */
    override suspend fun refreshLocalization(): DataResult<Localization> {
        val result = configRemoteDataSource.getLocalization(dispatcher.io)
        return when (result) {
            is Empty -> Empty
            is Error -> Error(
                cause = result.cause,
                code = result.code,
                errorMessage = result.errorMessage
            )
            is Loading -> Loading
            is Success ->
                result.data?.let {
                    dataStoreRepository.setLocalization(it)
                    Success(data = localizationMapper.mapToDomainModel(it))
                } ?: Empty
        }
    }

    /**
     * Bypasses the cache, unlike getCategoriesTree. Use this path to force a fresh tree into the
     * store.
     */
    override suspend fun refreshCategoriesTree(): DataResult<CategoriesTree> {
        val result = configRemoteDataSource.getCategoriesTree(dispatcher.io)
        return when (result) {
            is Empty -> Empty
            is Error -> Error(
                cause = result.cause,
                code = result.code,
                errorMessage = result.errorMessage
            )
            is Loading -> Loading
            is Success ->
                result.data?.let {
                    dataStoreRepository.setCategoriesTree(it)
                    Success(data = categoriesTreeMapper.mapToDomainModel(it))
                } ?: Empty
        }
    }

    /**
     * Cache-first counterpart of refreshCategoriesTree. A cached DTO is mapped to a domain tree
     * again on every call, with no network access.
     */
    override suspend fun getCategoriesTree(): DataResult<CategoriesTree> {
        val cachedCategoriesTree = dataStoreRepository.getCategoriesTree()
        return if (cachedCategoriesTree != null) Success(
            data = categoriesTreeMapper.mapToDomainModel(cachedCategoriesTree))
        else {
            // The miss path is the same as refreshCategoriesTree: fetch, store a non-null payload,
            // then map it. For example, an empty store plus a Success with data D stores D and
            // returns Success(map(D)), and the next call then takes the cached branch.
            val result = configRemoteDataSource.getCategoriesTree(dispatcher.io)
            when (result) {
                is Empty -> Empty
                is Error -> Error(
                    cause = result.cause,
                    code = result.code,
                    errorMessage = result.errorMessage
                )
                is Loading -> Loading
                is Success ->
                    result.data?.let {
                        dataStoreRepository.setCategoriesTree(it)
                        Success(data = categoriesTreeMapper.mapToDomainModel(it))
                    } ?: Empty
            }
        }
    }
}
