/*
 * Fetches the dashboard from the remote data source, passing it the IO dispatcher, and maps the
 * outcome into this repository's DataResult. Empty and Loading pass through, a Success with null
 * data becomes Empty, and Error is rebuilt from its cause, code and message.
 */
package com.pritelix.xcite.oldxcite.network.repositories.address

import com.pritelix.xcite.oldxcite.domain.repository.dashboard.DashboardRepository
import com.pritelix.xcite.oldxcite.network.model.response.dashboard.DashboardDto
import com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class DashboardRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val dashboardRemoteDataSource: DashboardRemoteDataSource
) : DashboardRepository {

    override suspend fun getDashboard(): DataResult<DashboardDto> {
        val result = dashboardRemoteDataSource.getDashboard(dispatcher.io)
        // The Error branch below passes its arguments by position, so they must stay in the order
        // cause, code, message.
        return when (result) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                // Success(null) is reported as Empty, so a Success returned here always has
                // non-null dashboard data.
                if (result.data == null) {
                    Empty
                } else {
                    Success(result.data)
                }
            }

            is Error -> Error(result.cause, result.code, result.errorMessage)
        }
    }
}
