/*
 * Builds string query maps for the home API and runs each request through the inherited
 * safeApiCall with the caller's dispatcher. Both methods yield a DataResult of HomeDto, so the
 * home feed and a native CMS page share one response shape.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeDto
import com.pritelix.xcite.oldxcite.network.service.HomeApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class HomeRemoteDataSource(moshi: Moshi, private val homeApiService: HomeApiService) :
    RemoteDataSource(moshi) {

    suspend fun getHome(

        dispatcher: CoroutineDispatcher,
        page: Int,
        pageSize: Int = 20,
    ): DataResult<HomeDto> {
        return safeApiCall(dispatcher) {
            // Numbers are sent as decimal strings, so page 3 with the default size gives "page"
            // "3" and "pageSize" "20".
            homeApiService.fetchHome(mapOf(
                "page" to page.toString(),
                "pageSize" to pageSize.toString()
            ))
        }
    }

    suspend fun getNativeCMS(

        dispatcher: CoroutineDispatcher,
        page: Int,
        pageSize: Int = 20,
        identifier: String
    ): DataResult<HomeDto> {

        return safeApiCall(dispatcher) {
            // Uses the same paging keys as getHome, plus the identifier, which is passed through
            // unchanged.
            homeApiService.fetchNativeCMS(
                mapOf(
                    "page" to page.toString(),
                    "pageSize" to pageSize.toString(),
                    "identifier" to identifier
                )
            )
        }
    }

}
