/*
 * Fills a filter group with a numeric range on fragment.price, bounded by initialRange's current
 * element.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.algolia.search.dsl.filtering.DSLGroupFilter
import com.algolia.search.dsl.filtering.DSLNumeric
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

internal class PlpFragmentPriceGroupA(
    private val fragment: PlpFragment,
    private val initialRange: Ref.ObjectRef<IntRange>
) : Function1<DSLGroupFilter, Unit> {
    /**
     * Casts to DSLNumeric, so any other group type throws ClassCastException.
     */
    override fun invoke(group: DSLGroupFilter) {
        (group as DSLNumeric).range(fragment.price, initialRange.element)
    }
}
