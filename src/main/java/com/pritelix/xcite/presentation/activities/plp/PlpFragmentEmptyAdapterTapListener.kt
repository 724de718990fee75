/*
 * Bridges an item tap callback to the fragment: the tapped item goes to itemClicked, while the
 * position argument is discarded.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.pritelix.xcite.data.plp.PlpItemModel
import kotlin.jvm.functions.Function2

private class PlpFragmentEmptyAdapterTapListener(
    private val fragment: PlpFragment
) : Function2<PlpItemModel, Int, Unit> {
    override fun invoke(item: PlpItemModel, position: Int) {
        fragment.itemClicked(item)
    }
}
