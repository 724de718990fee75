/*
 * Replaces the fragment's error dialog, clears the stored user session, cart quantity and quote
 * id, then shows the dialog.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog

internal suspend fun showLoginErrorDialog(
    fragment: OldCartFragment, key: String?
) {
    // A null key is looked up as an empty string.
    fragment.errorDialog = ErrorDialog(fragment.requireContext(),
        fragment.requireContext().resources.getDrawable(R.drawable.ic_icons_server),
        1,
        fragment.localizer.getLocalizedString("error"),
        fragment.localizer.getLocalizedString(key ?: ""),
        fragment.localizer.getLocalizedString("goToLogin"),
        {
            // This reads the field when the button is tapped, so it dismisses whichever dialog is
            // stored at that moment.
            fragment.errorDialog?.dismiss()
            fragment.initLoginUI()
        })
    fragment.userSessionRepository.clearUserSession()
    fragment.dataStoreRepository.clearQty()
    fragment.dataStoreRepository.clearQuoteId()

    fragment.errorDialog?.show()
}
