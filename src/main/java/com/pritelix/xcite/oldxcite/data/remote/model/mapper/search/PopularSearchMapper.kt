/*
 * Converts popular searches between one comma-separated string in the DTO and a list of terms in
 * the domain entity, splitting in one direction and joining in the other.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.mapper.search

import com.pritelix.xcite.oldxcite.data.remote.model.response.search.popular.PopularSearchDto
import com.pritelix.xcite.oldxcite.domain.entities.search.popular.PopularSearch
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class PopularSearchMapper : DomainMapper<PopularSearchDto, PopularSearch> {
    /**
     * split keeps spaces and empty parts: "tv, phone" gives ["tv", " phone"], "a,,b" gives three
     * items, and an empty string gives one empty item; a null string gives a null list.
     */
    override fun mapToDomainModel(model: PopularSearchDto): PopularSearch {
        return PopularSearch(
            searchItemsList = model.searchString?.split(",")
        )
    }

    /**
     * joinToString uses a bare "," separator, so ["a","b"] becomes "a,b". The list also
     * goes into searchList unchanged.
     */
    override fun mapFromDomainModel(domainModel: PopularSearch): PopularSearchDto {
        return PopularSearchDto(
            searchString =domainModel.searchItemsList?.joinToString(","){it},
            searchItemsList = domainModel.searchItemsList
        )
    }
}
