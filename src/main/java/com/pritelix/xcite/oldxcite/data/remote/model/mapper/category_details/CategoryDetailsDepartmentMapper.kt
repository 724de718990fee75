/*
 * Turns a category-details department DTO into the domain CategoryDetailsDepartment, copying count
 * and title directly and handing each entry of its component list to the injected HomeMapper.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details

import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.CategoryDetailsDepartmentDto
import com.pritelix.xcite.oldxcite.domain.entities.CategoryDetailsDepartment
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class CategoryDetailsDepartmentMapper(
    private val homeMapper: HomeMapper
) : DomainMapper<CategoryDetailsDepartmentDto, CategoryDetailsDepartment> {
    /**
     * A null componentList stays null and an empty one gives an empty list; each element comes out
     * as whatever HomeMapper.mapToDomainModel returns for one component, in the same order.
     */
    override fun mapToDomainModel(model: CategoryDetailsDepartmentDto): CategoryDetailsDepartment {
        return CategoryDetailsDepartment(
            count = model.count,
            title = model.title,
            componentList = model.componentList?.map { homeMapper.mapToDomainModel(it) }?.toList()
        )
    }

    override fun mapFromDomainModel(domainModel: CategoryDetailsDepartment): CategoryDetailsDepartmentDto {
        TODO("Not yet implemented")
    }
}
