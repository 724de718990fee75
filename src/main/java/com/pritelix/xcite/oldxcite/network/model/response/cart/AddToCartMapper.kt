/*
 * Converts add-to-cart responses both ways between the network DTO and the domain entity. Each
 * conversion copies the same six fields in the same order.
 */
package com.pritelix.xcite.oldxcite.network.model.response.cart

import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.add.AddToCartRespDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartResp
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class AddToCartMapper : DomainMapper<AddToCartRespDto, AddToCartResp>{
    /**
     * Arguments are passed by position, so their order must follow the AddToCartResp constructor.
     * The compiler would not catch two same-typed fields being swapped.
     */
    override fun mapToDomainModel(model: AddToCartRespDto): AddToCartResp {
        return AddToCartResp(
            model.count,
            model.message,
            model.productImage,
            model.productName,
            model.quoteId,
            model.type
        )
    }

    /**
     * Mirrors mapToDomainModel with the same field order, so a round trip keeps every value.
     */
    override fun mapFromDomainModel(domainModel: AddToCartResp): AddToCartRespDto {
        return AddToCartRespDto(
            domainModel.count,
            domainModel.message,
            domainModel.productImage,
            domainModel.productName,
            domainModel.quoteId,
            domainModel.type
        )
    }
}
