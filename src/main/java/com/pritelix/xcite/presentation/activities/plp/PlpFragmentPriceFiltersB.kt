/*
 * Adds a price group, keyed by filterGroupID, whose body is PlpFragmentPriceGroupB.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterGroupsDSL
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

private class PlpFragmentPriceFiltersB(
    private val filterGroupID: FilterGroupID,
    private val fragment: PlpFragment,
    private val initialRange: Ref.ObjectRef<IntRange>
) : Function1<FilterGroupsDSL, Unit> {
    /**
     * The Ref itself is passed, so changes to its element before the group runs reach the filter.
     */
    override fun invoke(filters: FilterGroupsDSL) {
        filters.group(filterGroupID, PlpFragmentPriceGroupB(fragment, initialRange))
    }
}
