/*
 * Converts a customer between its network DTO and its domain entity, copying the same nine fields
 * in both directions. Named arguments tie each value to its field by name, so a change in
 * constructor order on either side does not misplace values.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class CustomerMapper : DomainMapper<CustomerDto, Customer> {

    /**
     * Passes every field through unchanged, including the customer token, so no value is
     * transformed or defaulted here.
     */
    override fun mapToDomainModel(model: CustomerDto): Customer {
        return Customer(
            customerId = model.customerId,
            email = model.email,
            mobileNo = model.mobileNo,
            storeId = model.storeId,
            firstName = model.firstName,
            lastName = model.lastName,
            customerToken = model.customerToken,
            websiteId = model.websiteId,
            newsLetterSubscribed = model.newsLetterSubscribed
        )
    }

    /**
     * Exact inverse of mapToDomainModel. A customer mapped to the domain and back carries the same
     * nine values.
     */
    override fun mapFromDomainModel(domainModel: Customer): CustomerDto {
        return CustomerDto(
            customerId = domainModel.customerId,
            email = domainModel.email,
            mobileNo = domainModel.mobileNo,
            storeId = domainModel.storeId,
            firstName = domainModel.firstName,
            lastName = domainModel.lastName,
            customerToken = domainModel.customerToken,
            websiteId = domainModel.websiteId,
            newsLetterSubscribed = domainModel.newsLetterSubscribed
        )

    }
}
