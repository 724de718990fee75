/*
 * Converts the forgot-password result between its DTO and its domain entity. The code, message and
 * customer token pass through unchanged in both directions.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.data.remote.model.response.auth.ForgotPasswordDto
import com.pritelix.xcite.oldxcite.domain.entities.auth.ForgotPassword
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class ForgotPasswordMapper : DomainMapper<ForgotPasswordDto, ForgotPassword> {

    /**
     * Named arguments bind each value by field name, so parameter order in ForgotPassword does not
     * matter.
     */
    override fun mapToDomainModel(model: ForgotPasswordDto): ForgotPassword {
        return ForgotPassword(
            code = model.code,
            message = model.message,
           customerToken = model.customerToken
        )
    }

    /**
     * Inverse of mapToDomainModel. All three fields survive a round trip.
     */
    override fun mapFromDomainModel(domainModel: ForgotPassword): ForgotPasswordDto {
        return ForgotPasswordDto(
            code = domainModel.code,
            message = domainModel.message,
            customerToken = domainModel.customerToken
        )
    }
}
