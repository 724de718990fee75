/*
 * Shows a loading layout that cannot be cancelled, so the caller must call dismiss() to remove it.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import com.pritelix.xcite.R

class LoadingDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
