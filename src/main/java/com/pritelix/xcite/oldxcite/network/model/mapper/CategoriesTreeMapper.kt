/*
 * Converts a category tree between its network DTO and its domain entity, in both directions. Each
 * direction copies the ten fields one by one and recurses into children. The nesting depth of the
 * input decides how deep the recursion goes.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.oldxcite.data.remote.model.response.config.categories.CategoriesTreeDto
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class CategoriesTreeMapper : DomainMapper<CategoriesTreeDto, CategoriesTree> {

    /**
     * Recurses once per node. For example, a root with two leaf children takes three calls. A null
     * children list stays null and an empty one stays empty.
     */
    override fun mapToDomainModel(model: CategoriesTreeDto): CategoriesTree {
        return CategoriesTree(
            model.categoryId,
            model.children?.map { mapToDomainModel(it) },
            model.includeInMenu,
            model.isActive,
            model.itemImage,
            model.level,
            model.name,
            model.parentId,
            model.position,
            model.type
        )
    }

    /**
     * Mirrors mapToDomainModel field for field. A tree mapped there and back keeps every field and
     * the same nesting.
     */
    override fun mapFromDomainModel(domainModel: CategoriesTree): CategoriesTreeDto {
        return CategoriesTreeDto(
            domainModel.categoryId,
            domainModel.children?.map { mapFromDomainModel(it) },
            domainModel.includeInMenu,
            domainModel.isActive,
            domainModel.itemImage,
            domainModel.level,
            domainModel.name,
            domainModel.parentId,
            domainModel.position,
            domainModel.type
        )
    }
}
