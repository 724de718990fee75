/*
 * Converts category trees between the network DTO and the domain model in both directions, copying
 * the same ten fields one to one. Each direction recurses through children, so one call maps a
 * whole tree, with one stack frame per level of depth. A null children list stays null, and an
 * empty one stays empty.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.mapper.categories

import com.pritelix.xcite.oldxcite.data.remote.model.response.config.categories.CategoriesTreeDto
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class CategoriesTreeMapper : DomainMapper<CategoriesTreeDto, CategoriesTree> {

    override fun mapToDomainModel(model: CategoriesTreeDto): CategoriesTree {
        // Children are mapped by this same method, and recursion stops at nodes whose children are
        // null or empty.
        return CategoriesTree(
            categoryId = model.categoryId,
            children = model.children?.map { mapToDomainModel(it) },
            includeInMenu = model.includeInMenu,
            isActive = model.isActive,
            itemImage = model.itemImage,
            level = model.level,
            name = model.name,
            parentId = model.parentId,
            position = model.position,
            type = model.type
        )
    }

    override fun mapFromDomainModel(domainModel: CategoriesTree): CategoriesTreeDto {
        // Rebuilds the DTO field by field, recursing through children just as the forward mapping
        // does.
        return CategoriesTreeDto(
            categoryId = domainModel.categoryId,
            children = domainModel.children?.map { mapFromDomainModel(it) },
            includeInMenu = domainModel.includeInMenu,
            isActive = domainModel.isActive,
            itemImage = domainModel.itemImage,
            level = domainModel.level,
            name = domainModel.name,
            parentId = domainModel.parentId,
            position = domainModel.position,
            type = domainModel.type
        )
    }

}
