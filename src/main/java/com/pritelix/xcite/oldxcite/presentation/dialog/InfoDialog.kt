/*
 * Shows a full-screen, non-cancelable dialog with a subtitle and a description. It has two exits:
 * invoke dismisses and then runs the optional onDismiss callback, and close only dismisses.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogInformationBinding

class InfoDialog(context: Context, description: String, subtitle: String, private val onDismiss: (() -> Unit)? = null) : Dialog(context, R.style.DialogStyle) {

    private var binding: DialogInformationBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_information, null, false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.dialog = this
        // The subtitle is written straight to the view, while the description goes through the
        // layout's data-binding variable.
        binding.tvErrorSubtitle.text = subtitle
        binding.description = description
    }

    /**
     * Dismissal comes first, so the callback runs with the dialog already closing. With a null
     * callback this acts the same as close().
     */
    fun invoke() {
        dismiss()
        onDismiss?.invoke()
    }

    fun close() {
        dismiss()
    }
}
