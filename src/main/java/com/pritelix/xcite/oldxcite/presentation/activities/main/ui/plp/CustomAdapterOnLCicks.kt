/*
 * A callback that tells the list owner which product's add button was pressed.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import com.pritelix.xcite.data.plp.PlpItemModel

interface CustomAdapterOnLCicks{
    fun addButtonClicked(position: Int,item: PlpItemModel)

}
