/*
 * Builds a full-screen, non-cancelable dialog through data binding and shows a description text.
 * Because back presses and outside taps are ignored, the layout is the only place it can be closed
 * from.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogDeliveryInfoBinding

class DeliveryInfoDialog(context: Context, description: String) : Dialog(context, R.style.DialogStyle) {

    private var binding: DialogDeliveryInfoBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delivery_info, null, false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // This gives the layout's dialog variable this instance, so layout handlers can reach
        // close().
        binding.dialog = this
        binding.description = description
    }

    fun close() {
        dismiss()
    }
}
