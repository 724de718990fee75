/*
 * Handles a region pick. It stores the chosen indices in the shared box and shows the first
 * region's name. It then replaces the shared city list with that region's cities, so later city
 * picks draw from it.
 */
package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.data.cart.Cities
import com.pritelix.xcite.data.cart.ConvertAddress
import com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner.OptionsSelectionListener
import kotlin.jvm.internal.Ref

class CartFragmentGoToAddressSelectionFullRegionListener(
    private val selectionFullRegionList: Ref.ObjectRef<MutableList<Int>>,
    private val fragment: CartFragment,
    private val regionList: Ref.ObjectRef<MutableList<String>>,
    private val fullCityList: Ref.ObjectRef<MutableList<Cities>>,
    private val address_data: Ref.ObjectRef<ConvertAddress>
) : OptionsSelectionListener {
    override fun onItemSelection(items: List<Int>) {
        selectionFullRegionList.element.clear()
        selectionFullRegionList.element.addAll(items)
        fragment.edt_region.setText(regionList.element[items[0]])

        // items[0] indexes regionCityList, so its order must match regionList. If address_data or
        // its list is null, casting null to the non-null type throws.
        fullCityList.element = address_data.element?.regionCityList?.get(items[0])?.cities as MutableList<Cities>
    }
}
