/*
 * Wraps the dashboard API in RemoteDataSource so its one request runs through the inherited
 * safeApiCall on the caller's dispatcher and comes back as a DataResult holding a DashboardDto.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.model.response.dashboard.DashboardDto
import com.pritelix.xcite.oldxcite.network.service.DashboardApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class DashboardRemoteDataSource(moshi: Moshi, private val dashboardApiService: DashboardApiService) :
    RemoteDataSource(moshi) {

    suspend fun getDashboard(dispatcher: CoroutineDispatcher): DataResult<DashboardDto> {
        // The query map is empty, so the request sends no parameters.
        return safeApiCall(dispatcher) { dashboardApiService.getDashboard(mapOf()) }
    }
}
