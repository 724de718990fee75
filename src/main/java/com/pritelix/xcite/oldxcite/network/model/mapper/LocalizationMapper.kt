/*
 * Converts the localization response to and from its domain form, copying only key and value for
 * each entry. Both collection-level methods start from an empty result and pass each converted
 * entry to its add, in the input's iteration order. An empty input therefore gives an empty
 * output. The private overloads do the per-entry copy.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.oldxcite.data.remote.model.response.config.localization.LocalizationDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.localization.LocalizationItemDto
import com.pritelix.xcite.oldxcite.domain.entities.localization.Localization
import com.pritelix.xcite.oldxcite.domain.entities.localization.LocalizationItem
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class LocalizationMapper : DomainMapper<LocalizationDto, Localization> {
    override fun mapToDomainModel(model: LocalizationDto): Localization {
        val result = Localization()
        // map is used only for its side effect of calling add. The list it returns is discarded.
        model.map {
            result.add(mapToDomainModel(it))
        }
        return result
    }

    override fun mapFromDomainModel(domainModel: Localization): LocalizationDto {
        val result = LocalizationDto()
        domainModel.map {
            result.add(mapFromDomainModel(it))
        }
        return result
    }

    private fun mapToDomainModel(model: LocalizationItemDto) = LocalizationItem(
        key = model.key, value = model.value
    )

    private fun mapFromDomainModel(model: LocalizationItem) = LocalizationItemDto(
        key = model.key, value = model.value
    )
}
