/*
 * Turns the input field into a date picker in which the text cannot be typed, and tapping the
 * field or the checkbox opens a date dialog whose choice is written back and reported. It relies
 * on the superclass having created binding before initUI runs.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.dialog.DateSelectionDialog

class FormDateFieldView : FormInputFieldView {

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUI()
    }

    private fun initUI() {

        setIcon(R.drawable.ic_arrow_drop_down_line)

        binding.etField.isLongClickable = false
        binding.etField.isClickable = true
        binding.etField.isFocusable = false
        // TYPE_NULL with focus turned off keeps the soft keyboard closed, so a click only opens
        // the dialog.
        binding.etField.inputType = InputType.TYPE_NULL
        binding.etField.setOnClickListener {
            openDateSelectionDialog()
        }
        binding.checkbox.setOnClickListener {
            openDateSelectionDialog()
        }
    }

    private fun openDateSelectionDialog() {
        // The label becomes the dialog title and the current field text becomes its starting date.
        // A picked date sets text first and then calls onDatePicked if one is set.
        val dialog = DateSelectionDialog(
            context = this.context,
            title = this.binding.tvLabel.text.toString(),
            initialDateStr = this.binding.etField.text.toString(),
            onDateSelected = {
                text = it
                onDatePicked?.invoke(it)
            },
        )
        dialog.show()
    }

    var onDatePicked: ((selectedDate: String) -> Unit)? = null

}
