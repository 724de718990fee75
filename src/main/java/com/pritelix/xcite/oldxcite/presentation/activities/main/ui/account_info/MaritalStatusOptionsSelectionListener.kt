package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner.OptionsSelectionListener

/**
 * A listener that checks the picked marital status option in the view model's form info; an empty
 * selection gives -1, which unchecks every option.
 */
class MaritalStatusOptionsSelectionListener(private val activity: AccountInfoActivity) : OptionsSelectionListener {
    override fun onItemSelection(items: List<Int>) {
        activity.viewModel.setSelectedMaritalStatusIdx(items.firstOrNull() ?: -1)
    }
}
