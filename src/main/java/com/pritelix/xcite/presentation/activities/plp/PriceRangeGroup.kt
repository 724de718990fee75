package com.pritelix.xcite.presentation.activities.plp

import com.algolia.search.dsl.filtering.DSLGroupFilter
import com.algolia.search.dsl.filtering.DSLNumeric
import com.algolia.search.model.Attribute

/**
 * Adds the initial price range of the app state as a numeric filter to the group.
 */
class PriceRangeGroup(private val price: Attribute, private val filterAdapter: SingelFilterAdapter) :
    (DSLGroupFilter) -> Unit {


    override fun invoke(thisGroup: DSLGroupFilter) {

        (thisGroup as DSLNumeric)
        // The cast above throws unless the group is numeric. The range is read from app state when
        // this block runs.
        thisGroup.range(price, filterAdapter.appState.initialRange)

    }

}
