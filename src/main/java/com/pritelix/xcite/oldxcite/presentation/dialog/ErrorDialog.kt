/*
 * Shows an error with an icon, a title, a description and a localized retry button. It has two
 * constructors: one takes resource IDs and resolves them at once with the context, and one takes
 * ready values that may be null. Both store the values and then call initUI, so the views are set
 * up when the dialog is constructed, not in onCreate. The retry click only runs the given
 * callback, and the dialog stays open unless that callback dismisses it.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton
import com.pritelix.xcite.oldxcite.presentation.ui_comp.binding.bindLocalizedButtOnTextAdapter

class ErrorDialog : Dialog{

    private var errorIconDrawable: Drawable? = null
    private var errorCode: Int? = null
    private var errorTitle: String? = null
    private var errorDescription: String? = null
    /**
     * This holds a key for the localized button, not display text. With the resource constructor
     * it is the resolved string of errorButtonTextRes.
     */
    private var errorButtonLocalTextKey: String? = null
    private var onRetryClickListener: ((View)-> Unit)? = null

    constructor(context: Context,
                errorIconDrawableRes: Int,
                errorCode: Int,
                errorTitleRes: Int,
                errorDescriptionRes: Int,
                errorButtonTextRes: Int,
                onRetryClickListener: ((View)-> Unit)? = null) : super(context, R.style.DialogStyle){
        this.errorIconDrawable = ContextCompat.getDrawable(context,errorIconDrawableRes)
        this.errorCode = errorCode
        this.errorTitle = context.getString(errorTitleRes)
        this.errorDescription = context.getString(errorDescriptionRes)
        // The resource here is read as a key for LocalizedButton, not as the final label.
        this.errorButtonLocalTextKey = context.getString(errorButtonTextRes)
        this.onRetryClickListener = onRetryClickListener

        initUI()
    }

    constructor(context: Context,
                errorIconDrawable: Drawable?,
                errorCode: Int?,
                errorTitle: String?,
                errorDescription: String?,
                errorButtonText: String?,
                onRetryClickListener: ((View)-> Unit)? = null) : super(context, R.style.DialogStyle){
        this.errorIconDrawable = errorIconDrawable
        this.errorCode = errorCode
        this.errorTitle = errorTitle
        this.errorDescription = errorDescription
        // A null value here makes initUI fall back to the key "retry".
        this.errorButtonLocalTextKey = errorButtonText
        this.onRetryClickListener = onRetryClickListener

        initUI()
    }

    private fun initUI(){

        // Dialog allows setContentView before show, which is why this can run inside the
        // constructor.
        setContentView(R.layout.dialog_error)

        findViewById<ImageView>(R.id.iv_error_icon).setImageDrawable(errorIconDrawable)
        findViewById<TextView>(R.id.tv_error_subtitle).text = errorTitle
        findViewById<TextView>(R.id.tv_error_description).text = errorDescription
        findViewById<LocalizedButton>(R.id.btn_retry).bindLocalizedButtOnTextAdapter(errorButtonLocalTextKey ?: "retry")

        // The button is looked up again as a TextView only to attach the click listener. With no
        // callback, the click does nothing.
        findViewById<TextView>(R.id.btn_retry).setOnClickListener {
            onRetryClickListener?.invoke(it)
        }
    }
}
