/*
 * Puts a numeric range filter on fragment.price into the group, using whatever IntRange
 * initialRange holds when invoked.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.algolia.search.dsl.filtering.DSLGroupFilter
import com.algolia.search.dsl.filtering.DSLNumeric
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

internal class PlpFragmentPriceGroupB(
    private val fragment: PlpFragment,
    private val initialRange: Ref.ObjectRef<IntRange>
) : Function1<DSLGroupFilter, Unit> {
    /**
     * The unchecked cast throws if the group is not DSLNumeric.
     */
    override fun invoke(group: DSLGroupFilter) {
        (group as DSLNumeric).range(fragment.price, initialRange.element)
    }
}
