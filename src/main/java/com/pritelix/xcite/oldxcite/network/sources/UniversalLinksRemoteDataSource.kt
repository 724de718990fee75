/*
 * Sends a store id and a URL to the universal-links service through the inherited safeApiCall, on
 * the dispatcher the caller gives.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.service.UniversalLinksApiService
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class UniversalLinksRemoteDataSource(
    moshi: Moshi,
    private val universalLinksApiService: UniversalLinksApiService
) :RemoteDataSource(moshi) {
    suspend fun fetchUniversalLinksResponse(
        dispatcher: CoroutineDispatcher,
        storeId: String,
        url: String
    ) = safeApiCall(dispatcher) {
        // Both values are always sent together in one map, under the keys "storeId" and "url".
        universalLinksApiService.fetchUniversalLinksResponse(
            mapOf(
                "storeId" to storeId,
                "url" to url
            )
        )
    }
}
