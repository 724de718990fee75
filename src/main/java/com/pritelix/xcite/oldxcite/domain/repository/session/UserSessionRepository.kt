/*
 * Stores, reads and clears the current customer; HomeUseCase treats a null read as logged out.
 */
package com.pritelix.xcite.oldxcite.domain.repository.session

import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer

interface UserSessionRepository {
    suspend fun getUserSession(): Customer?
    suspend fun setUserSession(customer: Customer)
    suspend fun clearUserSession()
}
