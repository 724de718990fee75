package com.pritelix.xcite.oldxcite.domain.usecase

import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository

class UserSessionUseCase constructor(
    private val userSessionRepository: UserSessionRepository
) {

    /**
     * checks whether a user session is available
     *
     * @return boolean if user is logged in or not
     */
    suspend fun isUserLoggedIn(): Boolean {
        // Only whether a session exists counts; its contents are never checked here.
        return (userSessionRepository.getUserSession() != null)
    }
}
