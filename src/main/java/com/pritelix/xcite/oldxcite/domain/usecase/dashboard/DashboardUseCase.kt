/*
 * Loads dashboard data and reads or clears the stored user session; logging out also clears the
 * cached quantity and quote id.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.dashboard

import com.pritelix.xcite.oldxcite.domain.repository.dashboard.DashboardRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import javax.inject.Inject

class DashboardUseCase @Inject constructor(private val dashboardRepository: DashboardRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val userSessionRepository: UserSessionRepository) {

    suspend fun getDashboard() = dashboardRepository.getDashboard()

    suspend fun logoutUser(){
        userSessionRepository.clearUserSession()
        dataStoreRepository.clearQty()
        dataStoreRepository.clearQuoteId()
    }

    /**
     * Logged in means only that a stored session exists.
     */
    suspend fun isUserLoggedIn(): Boolean {
        return userSessionRepository.getUserSession() != null
    }

    suspend fun getUserName(): String? {
        // Null name parts become empty, so firstName "Ana" with no lastName gives "Ana ", and a
        // session with neither name gives a single space.
        return userSessionRepository.getUserSession()?.let {  "${it.firstName ?: ""} ${it.lastName?:""}" }
    }

}
