package com.pritelix.xcite.oldxcite.network.utils

/**
 * Interface to map any data that comes from the API to Domain model that clean architecture should serve
 */
interface DomainMapper<T, DomainModel> {

    /**
     * Converts an API model to its domain model. mapFromDomainModel converts in the reverse
     * direction.
     */
    fun mapToDomainModel(model: T): DomainModel

    fun mapFromDomainModel(domainModel: DomainModel): T

}
