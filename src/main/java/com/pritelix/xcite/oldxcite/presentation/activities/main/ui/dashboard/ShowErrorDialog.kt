/*
 * Puts a server-error dialog on the fragment whose button opens the login dialog, clears the
 * stored session, quantity and quote id, then shows it.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog

/**
 * A function that clears the user session and shows an error dialog leading to the login
 *
 */
class ShowErrorDialog(private val fragment: OldDashboardFragment, private val errorKey: String?) {

    suspend operator fun invoke() {
        fragment.errorDialog =
            ErrorDialog(
                fragment.requireContext(),
                fragment.requireContext().resources
                    .getDrawable(R.drawable.ic_icons_server),
                1,
                fragment.localizer.getLocalizedString("error"),
                fragment.localizer.getLocalizedString(errorKey ?: ""),
                fragment.localizer.getLocalizedString("goToLogin")
            ) {
                // The dialog is reached through the fragment field, as the lambda cannot name the
                // instance it is passed to.
                fragment.errorDialog?.dismiss()
                fragment.initLoginDialog()
            }
        // Clearing runs before show, so login starts without the old session, quantity or quote
        // id.
        fragment.userSessionRepository.clearUserSession()
        fragment.dataStoreRepository.clearQty()
        fragment.dataStoreRepository.clearQuoteId()
        fragment.errorDialog?.show()
    }
}
