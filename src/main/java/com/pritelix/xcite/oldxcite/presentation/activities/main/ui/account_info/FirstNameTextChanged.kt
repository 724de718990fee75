package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

/**
 * A function that keeps the typed first name in the view model's form info.
 */
class FirstNameTextChanged(private val viewModel: AccountInfoViewModel?) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel?.setFirstNameValue(text)
    }
}
