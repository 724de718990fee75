package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto

import javax.inject.Inject

/**
 * A repository in charge of holding [Customer] object for the business logic, and saving
 * it using the [DataStoreRepository] when necessary
 */
class UserSessionRepositoryImpl @Inject constructor(
    private val dataStoreRepository: DataStoreRepository,
    private val mapper: CustomerMapper
) : UserSessionRepository {

    /**
     * A local var in charge of holding the object in memory in order to prevent redundant disk
     * reads
     * MUST be nulled out every time the session is cleared
     */
    private var userSession: Customer? = null

    /**
     * The cached copy avoids repeated store reads; the store remains the persisted copy.
     */
    override suspend fun getUserSession(): Customer? {
        // Null also means "no session", so while nothing is stored every call reads the store
        // again.
        if (userSession == null) {
            val dto: CustomerDto? = dataStoreRepository.getUserSession()
            userSession = dto?.let { mapper.mapToDomainModel(it) }
        }
        return userSession
    }

    override suspend fun setUserSession(customer: Customer) {
        // The store is written before memory, so if that write throws, the cached session keeps
        // its old value.
        dataStoreRepository.setUserSession(mapper.mapFromDomainModel(customer))
        userSession = customer
    }

    override suspend fun clearUserSession() {
        // Memory is cleared only after both store calls; if either throws, the cached session
        // survives.
        dataStoreRepository.deleteUserSession()
        // clear the stored quantity
        dataStoreRepository.clearQty()
        userSession = null
    }
}
