/*
 * Fronts the sign-in flows (email login, signup, Facebook and Google login, forgot-password, OTP
 * check and password reset) by forwarding request maps to AuthRepository. It also reads, sets and
 * clears the stored customer session. Logout additionally clears the quantity and quote id held in
 * DataStoreRepository.
 */
package com.pritelix.xcite.oldxcite.domain.usecase

import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.repository.auth.AuthRepository
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val userSessionRepository: UserSessionRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val configRepository: ConfigRepository
    ) {


    /**
     * Map keys and values go to the repository as given; nothing is validated here.
     */
    suspend fun login(map: Map<String,String>) = authRepository.login(map)
    suspend fun signup(map: Map<String,String>) = authRepository.signup(map)
    suspend fun loginFacebook(map: Map<String,String>) = authRepository.loginFacebook(map)
    suspend fun loginGoogle(map: Map<String,String>) = authRepository.loginGoogle(map)
    suspend fun getUserSession() = userSessionRepository.getUserSession()
    suspend fun setUserSession(customer: Customer) {
        userSessionRepository.setUserSession(customer)
    }
    /**
     * Clears only the session; logoutUser also clears the stored quantity and quote id.
     */
    suspend fun clearUserSession() {
        userSessionRepository.clearUserSession()
    }
    suspend fun getLocalConfigs() = configRepository.getLocalConfigurations()
    suspend fun forgotPassword(map: Map<String,String>) = authRepository.forgotPassword(map)
    suspend fun verifyOtp(map: Map<String,String>) = authRepository.verifyOtp(map)
    suspend fun resetPassword(map: Map<String,String>) = authRepository.resetPassword(map)

    suspend fun logoutUser() {
        // The three clears run in sequence with no try/finally, so if one throws, the ones after
        // it are skipped.
        userSessionRepository.clearUserSession()
        dataStoreRepository.clearQty()
        dataStoreRepository.clearQuoteId()
    }

}
