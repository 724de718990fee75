/*
 * Turns a universal-link response into its domain form. id and type are copied as they are, and
 * each filter option becomes a UFilterItem. Each value listed under an item becomes a
 * UFilterOption through mapToDomain. A null list at either level stays null, and an empty list
 * stays empty.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.oldxcite.data.remote.model.response.universal_links.UFilterItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.universal_links.UFilterOptionDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.universal_links.UniversalLinksDto
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UFilterItem
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UFilterOption
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UniversalLinks
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class UniversalLinksMapper : DomainMapper<UniversalLinksDto, UniversalLinks> {
    override fun mapToDomainModel(model: UniversalLinksDto): UniversalLinks {
        return UniversalLinks(
            id = model.id,
            type = model.type,
            filterOptions = model.filterOptions?.map { mapToDomainModel(it) }
        )
    }

    override fun mapFromDomainModel(domainModel: UniversalLinks): UniversalLinksDto {
        TODO("Not yet implemented")
    }
    /**
     * This private overload is picked by its UFilterItemDto parameter. It keeps attributeCode and
     * label and maps every option through mapToDomain.
     */
    private fun mapToDomainModel(model: UFilterItemDto): UFilterItem {
        return UFilterItem(
            attributeCode = model.attributeCode,
            label = model.label,
            options = model.options?.map { mapToDomain(it) }
        )
    }

    /**
     * Copies label, value, checked state and both selected price bounds unchanged. It does no
     * range checks, so a minSelectedPrice above maxSelectedPrice passes through as it is.
     */
    fun mapToDomain(model: UFilterOptionDto): UFilterOption {
        return UFilterOption(
            label = model.label,
            value = model.value,
            isChecked = model.isChecked,
            minSelectedPrice = model.minSelectedPrice,
            maxSelectedPrice = model.maxSelectedPrice
        )
    }
}
