package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

/**
 * A function that keeps the picked birth date in the view model's form info.
 */
class BirthDatePickedListener(private val activity: AccountInfoActivity) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        activity.viewModel.setBirthDateValue(selectedDate)
    }
}
