/*
 * Shows a full-screen dialog that neither the back key nor an outside tap can dismiss. Its
 * data-binding layout is given the dialog itself, so the layout can close it through close().
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogTermsCondInfoBinding

class TermsAndCondInfoDialog(context: Context) :
    Dialog(context, R.style.DialogStyle) {
    private lateinit var binding: DialogTermsCondInfoBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_terms_cond_info, null, false)
        setContentView(binding.getRoot())

        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // This is set after setContentView, so the binding already exists when the layout gets its
        // dialog variable.
        binding.setDialog(this)
    }

    fun close() {
        dismiss()
    }
}
