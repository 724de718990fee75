/*
 * Fetches app configuration from ConfigApiService: an API key, configs, a category tree and
 * localization. Each method hands its service call to the inherited safeApiCall on the caller's
 * dispatcher and returns the outcome as a DataResult. The class keeps no state between calls.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.categories.CategoriesTreeDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.localization.LocalizationDto
import com.pritelix.xcite.oldxcite.network.model.ApiKeyDto
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class ConfigRemoteDataSource(
    moshi: Moshi,
    private val configApiService: ConfigApiService
) : RemoteDataSource(moshi) {
    /**
     * Only this call sends values: the fixed clientId and clientKey strings written here, not ones
     * taken from the caller.
     */
    suspend fun getApiKey(dispatcher: CoroutineDispatcher): DataResult<ApiKeyDto> =
        safeApiCall(dispatcher) {
            configApiService.getApiKey(
                mapOf(
                    "clientId" to "YOUR_CLIENT_ID",
                    "clientKey" to "YOUR_CLIENT_KEY"
                )
            )
        }

    /**
     * An empty map means no parameters are sent.
     */
    suspend fun getConfigs(dispatcher: CoroutineDispatcher): DataResult<ConfigsDto> =
        safeApiCall(dispatcher) { configApiService.getConfigs(mapOf()) }

    suspend fun getCategoriesTree(dispatcher: CoroutineDispatcher): DataResult<CategoriesTreeDto> =
        safeApiCall(dispatcher) { configApiService.getCategoriesTree(mapOf()) }

    suspend fun getLocalization(dispatcher: CoroutineDispatcher): DataResult<LocalizationDto> =
        safeApiCall(dispatcher) { configApiService.getLocalization(mapOf()) }
}
