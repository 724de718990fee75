/*
 * Fetches a CMS page through CmsApiService, running the call via the inherited safeApiCall on the
 * caller's dispatcher.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.service.CmsApiService
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class CmsRemoteDataSource(
    moshi: Moshi,
    private val cmsApiService: CmsApiService
) : RemoteDataSource(moshi){

    suspend fun getCmsPage(dispatcher: CoroutineDispatcher, identifier: String) = safeApiCall(dispatcher) {
        // The identifier travels as the single map entry keyed "identifier", with no other
        // parameters.
        cmsApiService.getCmsPage(mapOf(
            "identifier" to identifier
        ))
    }

}
