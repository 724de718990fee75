/*
 * Shows a non-cancelable success dialog whose button runs the onDismiss callback. The dialog does
 * not dismiss itself, so the callback must close it or move away.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogPasswordSuccessBinding

class PasswordSuccessDialog(context: Context, private val onDismiss: () -> Unit) : Dialog(context, R.style.DialogStyle) {

    private lateinit var binding: DialogPasswordSuccessBinding

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated in onCreate, so the button listener is attached only when the
        // dialog is first shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_password_success, null, false)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        binding.apply {

            btnGoToHomePage.setOnClickListener {
                onDismiss.invoke()
            }
        }
    }
}
