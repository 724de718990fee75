/*
 * Registers, under the given group ID, a price-range group built by PlpFragmentPriceGroupA.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterGroupsDSL
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

private class PlpFragmentPriceFiltersA(
    private val filterGroupID: FilterGroupID,
    private val fragment: PlpFragment,
    private val initialRange: Ref.ObjectRef<IntRange>
) : Function1<FilterGroupsDSL, Unit> {
    /**
     * The Ref cell is passed on as is, so its element is read only when the group block runs.
     */
    override fun invoke(filters: FilterGroupsDSL) {
        filters.group(filterGroupID, PlpFragmentPriceGroupA(fragment, initialRange))
    }
}
