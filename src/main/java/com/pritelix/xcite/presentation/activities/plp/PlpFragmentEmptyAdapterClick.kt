/*
 * Adapts a two-argument item click callback to the fragment, forwarding only the clicked item to
 * itemClicked.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.pritelix.xcite.data.plp.PlpItemModel
import kotlin.jvm.functions.Function2

private class PlpFragmentEmptyAdapterClick(
    private val fragment: PlpFragment
) : Function2<PlpItemModel, Int, Unit> {
    override fun invoke(item: PlpItemModel, position: Int) {
        fragment.itemClicked(item)
    }
}
