package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

/**
 * A function that keeps the typed last name in the view model's form info.
 */
class LastNameTextChanged(private val viewModel: AccountInfoViewModel?) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel?.setLastNameValue(text)
    }
}
