/*
 * Callback the product list adapter invokes when an in-stock product's add-to-cart button is
 * tapped.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.pritelix.xcite.data.plp.PlpItemModel

interface CustomAdapterOnLCicks {

    fun addButtonClicked(position : Int,item:PlpItemModel)

}
