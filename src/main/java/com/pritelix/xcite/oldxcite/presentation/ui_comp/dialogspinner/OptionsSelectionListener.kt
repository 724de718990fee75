/*
 * A callback that receives the selected option indices; OptionsPopupDialog both implements it and
 * passes it on.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner

interface OptionsSelectionListener {
    fun onItemSelection(items: List<Int>)
}
