/*
 * Records a city choice from the options dialog. It replaces the shared selection indices with the
 * chosen ones and shows the first chosen city's name in the fragment's city field.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner.OptionsSelectionListener
import kotlin.jvm.internal.Ref

class CartFragmentGoToAddressSelectionCityListener(
    private val selectionFullCityList: Ref.ObjectRef<MutableList<Int>>,
    private val fragment: CartFragment,
    private val cityList: Ref.ObjectRef<MutableList<String>>
) : OptionsSelectionListener {
    override fun onItemSelection(items: List<Int>) {
        selectionFullCityList.element.clear()
        selectionFullCityList.element.addAll(items)
        // Only items[0] is shown. An empty list throws here, after the indices have already been
        // replaced.
        fragment.edt_city.setText(cityList.element[items[0]])
    }
}
