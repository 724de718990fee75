package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

/**
 * A function that keeps the typed mobile number in the view model's form info.
 */
class MobileNoTextChanged(private val viewModel: AccountInfoViewModel?) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel?.setMobileNoValue(text)
    }
}
