/*
 * Shows a non-cancelable session error with an icon, a title and a description, and a button that
 * dismisses it. One constructor takes resource IDs and resolves them with the context; the other
 * takes ready values that may be null. Both block back presses and outside taps, then build the
 * views at once through initUI.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R

class SessionErrorDialog : Dialog{

    private var errorIconDrawable: Drawable? = null
    private var errorTitle: String? = null
    private var errorDescription: String? = null

    constructor(context: Context,
                errorIconDrawableRes: Int,
                errorTitleRes: Int,
                errorDescriptionRes: Int,
                ) : super(context, R.style.DialogStyle){
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // ContextCompat.getDrawable resolves the icon now, so an invalid resource ID fails at
        // construction, not when the dialog is shown.
        this.errorIconDrawable = ContextCompat.getDrawable(context,errorIconDrawableRes)
        this.errorTitle = context.getString(errorTitleRes)
        this.errorDescription = context.getString(errorDescriptionRes)

        initUI()
    }

    constructor(context: Context,
                errorIconDrawable: Drawable?,
                errorTitle: String?,
                errorDescription: String?) : super(context, R.style.DialogStyle){
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        this.errorIconDrawable = errorIconDrawable
        this.errorTitle = errorTitle
        this.errorDescription = errorDescription

        initUI()
    }

    private fun initUI(){

        setContentView(R.layout.dialog_session_error)

        findViewById<ImageView>(R.id.iv_error_icon).setImageDrawable(errorIconDrawable)
        findViewById<TextView>(R.id.tv_error_subtitle).text = errorTitle
        findViewById<TextView>(R.id.tv_error_description).text = errorDescription

        // This button is the only way to close the dialog. It only dismisses, so any follow-up
        // such as navigating must be handled by the code that created the dialog.
        findViewById<TextView>(R.id.btn_go_to_login).setOnClickListener {
            dismiss()
        }
    }
}
