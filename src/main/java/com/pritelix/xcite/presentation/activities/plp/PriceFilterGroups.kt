/*
 * Registers, under the given group id, a filter group that PriceRangeGroup fills from the app
 * state's initial price range; an instance serves as a FilterGroupsDSL block.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterGroupsDSL
import com.algolia.search.model.Attribute

/**
 * Builds the price filter group for the given group id.
 */
class PriceFilterGroups(private val filterGroupID : FilterGroupID, private val price: Attribute, private val filterAdapter: SingelFilterAdapter) :
    (FilterGroupsDSL) -> Unit {

    override fun invoke(thisFilters: FilterGroupsDSL) {
        thisFilters.group(filterGroupID, PriceRangeGroup(price, filterAdapter))

    }

}
