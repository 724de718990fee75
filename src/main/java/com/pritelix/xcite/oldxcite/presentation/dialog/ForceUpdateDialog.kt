/*
 * Shows a blocking dialog that cannot be cancelled, whose button opens storeUrl with an
 * ACTION_VIEW intent. The dialog is never dismissed here, so it stays up after the intent is sent.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogForceUpdateBinding

class ForceUpdateDialog(context: Context, private val storeUrl: String) : Dialog(context, R.style.DialogStyle) {

    private lateinit var binding: DialogForceUpdateBinding

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated in onCreate, so btnUpdate gets its listener only when the dialog
        // is first shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_force_update, null, false)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        binding.apply {

            btnUpdate.setOnClickListener {
                // storeUrl is parsed as given. Which app handles the view intent is left to the
                // system.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
            }
        }
    }
}
