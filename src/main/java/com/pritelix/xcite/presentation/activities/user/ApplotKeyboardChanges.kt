package com.pritelix.xcite.presentation.activities.user

import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Keeps a sign-in sheet usable while the soft keyboard is up: the sheet's window resizes above
 * the keyboard instead of being covered by it. [emailLayout] is the form block the sheet belongs to.
 */
class ApplotKeyboardChanges(dialog: BottomSheetDialog, val emailLayout: LinearLayout) {
    init {
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
