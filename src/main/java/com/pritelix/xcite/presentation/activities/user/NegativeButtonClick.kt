/*
 * Dialog button handler usable as a Kotlin function value; it only cancels the dialog.
 */
package com.pritelix.xcite.presentation.activities.user

import android.content.DialogInterface

object NegativeButtonClick : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, i: Int) {
        dialog.cancel()
    }
}
