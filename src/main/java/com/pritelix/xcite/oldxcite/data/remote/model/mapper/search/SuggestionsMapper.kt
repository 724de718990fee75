/*
 * Converts search suggestions between network DTOs and domain entities in both directions, copying
 * each item and its attribute list field by field. The collection-level methods start from an
 * empty container and append one converted element per input element. Every element conversion
 * goes through an overload of mapToDomainModel that is picked by argument type, so DTO inputs
 * yield domain objects and domain inputs yield DTOs.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.mapper.search

import com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions.AttributeDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions.SuggestionsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions.SuggestionsDtoItem
import com.pritelix.xcite.oldxcite.domain.entities.search.suggestions.Attribute
import com.pritelix.xcite.oldxcite.domain.entities.search.suggestions.Suggestions
import com.pritelix.xcite.oldxcite.domain.entities.search.suggestions.SuggestionsItem
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class SuggestionsMapper : DomainMapper<SuggestionsDto, Suggestions> {

    override fun mapToDomainModel(model: SuggestionsDto) : Suggestions {
        return Suggestions().apply {
            model.map {
                add(
                    mapToDomainModel(it)
                )
            }
        }
    }

    /**
     * Here mapToDomainModel resolves to the SuggestionsItem overload and so produces
     * SuggestionsDtoItem values. An empty input gives an empty SuggestionsDto.
     */
    override fun mapFromDomainModel(domainModel: Suggestions) = SuggestionsDto().apply {
        domainModel.map {
            add(
                mapToDomainModel(it)
            )
        }
    }



    /**
     * A null attribute list stays null rather than becoming empty, and title and type are copied
     * unchanged.
     */
    fun mapToDomainModel(model: SuggestionsDtoItem) : SuggestionsItem {
        return SuggestionsItem(
            attributes = model.attributeDto?.map { mapToDomainModel(it) },
            title = model.title,
            type = model.type
        )
    }

    fun mapToDomainModel(model: AttributeDto) : Attribute {
        return Attribute(
            label = model.label,
            value = model.value
        )
    }

    fun mapToDomainModel(domainModel: SuggestionsItem) : SuggestionsDtoItem {
        return SuggestionsDtoItem(
            attributeDto = domainModel.attributes?.map { mapToDomainModel(it) },
            title = domainModel.title,
            type = domainModel.type
        )
    }

    fun mapToDomainModel(domainModel: Attribute) : AttributeDto {
        return AttributeDto(
            label = domainModel.label,
            value = domainModel.value
        )
    }
}
