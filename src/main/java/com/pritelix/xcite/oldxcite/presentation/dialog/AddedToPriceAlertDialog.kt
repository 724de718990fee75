/*
 * Shows a non-cancellable notice across the top of the screen that displays caller-supplied text.
 * It does not dim the screen behind it and dismisses itself two seconds after each show. Layout
 * and timing match the favorites notice; only the layout and text differ.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.pritelix.xcite.R

class AddedToPriceAlertDialog(context: Context,val text: String) : Dialog(context, R.style.DialogToastStyle) {

    init {
        // Neither back press nor outside taps close it; only the delayed dismiss in show does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
    }

    private fun initUI() {
        setContentView(R.layout.view_dialog_added_to_price_alert)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // This must come after setContentView, or the view would not be found. The text is the
        // constructor value and is applied when the dialog is first created.
        val textView = findViewById<TextView>(R.id.textView)
        textView.text = text
        val params = WindowManager.LayoutParams()
        // Copies the existing window attributes so that only size and top gravity are overridden.
        params.copyFrom(window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP
        window!!.attributes = params
    }

    override fun show() {
        super.show()
        // Every show schedules its own dismiss 2000 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            this.dismiss()
        }, 2000)
    }

}
