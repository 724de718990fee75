/*
 * Shows a full-screen dialog with a date picker and hands the picked date back as a string. The
 * picker starts on the parsed initial date if one parses. Each change the user makes is formatted
 * into a pending string, and OK passes that string to onDateSelected before closing. Close, or a
 * tap on the root view, dismisses without calling back.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogDateSelectionPopupBinding
import com.pritelix.xcite.oldxcite.utlis.DateUtils
import java.util.Calendar

/**
 * The constructor values are read in onCreate, so changing title, initialDateStr or onDateSelected
 * after the dialog is first shown has no effect on the built views.
 */
class DateSelectionDialog(
    context: Context,
    var title: String,
    var initialDateStr: String? = null,
    var onDateSelected: ((String) -> Unit)? = null,
) : Dialog(context, R.style.DialogStyle) {

    private lateinit var binding: DialogDateSelectionPopupBinding

    /**
     * If the user presses OK without moving the picker, this raw initial string is returned
     * unchanged, or an empty string when there was none.
     */
    private var selectedDateStr = initialDateStr ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDateSelectionPopupBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // This runs after setContentView so the window fills the screen and the root view can act
        // as a tappable backdrop.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initUI()
    }

    private fun initUI() {
        binding.apply {

            btnClose.setOnClickListener {
                close()
            }
            root.setOnClickListener {
                close()
            }

            tvOptionsTitle.text = title

            btnOk.setOnClickListener {
                onDateSelected?.invoke(selectedDateStr)
                close()
            }
            // If the string does not parse, the picker keeps its default date but selectedDateStr
            // still holds the unparsed string.
            initialDateStr?.let {
                val date = DateUtils.parseDateOrNull(it)
                if (date != null){
                    val calendar = Calendar.getInstance().apply {
                        time = date
                    }
                    datePicker.updateDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
            }

            // This must run after updateDate. It re-applies the picker's current values, so the
            // parsed date is kept, and the listener is attached only now, so the initial update
            // never reformats selectedDateStr. Month numbers are zero-based in both DatePicker and
            // Calendar, so March arrives as 2 and is passed straight through.
            datePicker.init(datePicker.year, datePicker.month, datePicker.dayOfMonth) { _, year, monthOfYear, dayOfMonth ->
                // Update the selected date
                selectedDateStr = DateUtils.formatDate(Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }.time)
            }
        }
    }


    private fun close() {
        dismiss()
    }
}
