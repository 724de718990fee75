/*
 * Declares one suspending Retrofit call that posts form fields to the customer dashboard path and
 * parses the reply into DashboardDto.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.network.model.response.dashboard.DashboardDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DashboardApiService {
    @FormUrlEncoded
    @POST("customer/dashboard/")
    suspend fun getDashboard(
        @FieldMap request: Map<String, String>?
    ): DashboardDto
}
