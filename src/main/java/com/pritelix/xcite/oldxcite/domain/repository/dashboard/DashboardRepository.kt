/*
 * Declares a single suspending fetch, with no parameters, of the dashboard as its network DTO in
 * DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.repository.dashboard

import com.pritelix.xcite.oldxcite.network.model.response.dashboard.DashboardDto
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface DashboardRepository {

    suspend fun getDashboard(
    ): DataResult<DashboardDto>

}
