/*
 * Builds the domain CategoryDetailsProductList from its DTO: count, title, background image URL
 * and background color pass through unchanged, and each product in productList is converted by the
 * HomeMapper passed to the constructor.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details

import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.CategoryDetailsProductListDto
import com.pritelix.xcite.oldxcite.domain.entities.entities.category_details.CategoryDetailsProductList
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class CategoryDetailsProductListMapper(
    private val homeMapper: HomeMapper
) : DomainMapper<CategoryDetailsProductListDto, CategoryDetailsProductList> {
    /**
     * productList keeps its nullness: null in gives null out, and a three-item list gives three
     * mapped items in the same order.
     */
    override fun mapToDomainModel(model: CategoryDetailsProductListDto): CategoryDetailsProductList {
        return CategoryDetailsProductList(
            count = model.count,
            title = model.title,
            backgroundImageUrl = model.backgroundImageUrl,
            backgroundColor = model.backgroundColor,
            productList = model.productList?.map { homeMapper.mapToDomainModel(it) }?.toList()
        )
    }
    override fun mapFromDomainModel(domainModel: CategoryDetailsProductList): CategoryDetailsProductListDto {
        TODO("Not yet implemented")
    }
}
