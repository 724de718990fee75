/*
 * Wraps the settings request in the inherited safeApiCall, run on the dispatcher the caller passes
 * in.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.service.SettingsApiService
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class SettingsRemoteDataSource(
    moshi: Moshi,
    private val settingsApiService: SettingsApiService
) :RemoteDataSource(moshi) {
    suspend fun getSettings(
        dispatcher: CoroutineDispatcher,
    ) = safeApiCall(dispatcher) {
        // No query values are needed, so an empty map is passed.
        settingsApiService.getSettings(mapOf())
    }
}
