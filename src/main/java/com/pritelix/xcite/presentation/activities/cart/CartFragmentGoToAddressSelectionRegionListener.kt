/*
 * Handles a region pick without touching the city list. It clears and refills the shared index
 * list with the dialog's selection, then writes the first chosen region's name into the region
 * field.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner.OptionsSelectionListener
import kotlin.jvm.internal.Ref

class CartFragmentGoToAddressSelectionRegionListener(
    private val selectionFullRegionList: Ref.ObjectRef<MutableList<Int>>,
    private val fragment: CartFragment,
    private val regionList: Ref.ObjectRef<MutableList<String>>
) : OptionsSelectionListener {
    override fun onItemSelection(items: List<Int>) {
        selectionFullRegionList.element.clear()
        selectionFullRegionList.element.addAll(items)
        // items[0] must index into regionList. An empty selection throws before the field changes
        // but after the indices have been cleared and refilled.
        fragment.edt_region.setText(regionList.element[items[0]])
    }
}
