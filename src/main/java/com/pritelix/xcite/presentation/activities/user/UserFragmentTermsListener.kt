/*
 * Click handler for a terms link: it opens the web screen at the API base URL plus
 * "terms-and-conditions", then dismisses the bottom sheet.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog

private class UserFragmentTermsListener(
    private val fragment: UserFragment,
    private val dialog: BottomSheetDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        val action =
            UserFragmentDirections.actionNavigationUserToWebFragment(
                fragment.appState.apiBaseURL + "terms-and-conditions",
                "false"
            )
        fragment.findNavController().navigate(action)
        // If navigate throws, this line is never reached and the sheet stays open.
        dialog.dismiss()
    }
}
