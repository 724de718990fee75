// Small working replacement for the monthyearpicker library (not served by any registry): a dialog
// with a month and a year wheel between a minimum and a maximum date; OK reports the year and the
// month (0 to 11).
package com.github.dewinjm.monthyearpicker

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar

class MonthYearPickerDialog(
    context: Context,
    month: Int,
    year: Int,
    minDate: Long,
    maxDate: Long,
    private val listener: OnDateSetListener?,
) : AlertDialog(context) {

    fun interface OnDateSetListener {
        fun onDateSet(year: Int, month: Int)
    }

    private val min = Calendar.getInstance().apply { timeInMillis = minDate }
    private val max = Calendar.getInstance().apply { timeInMillis = maxDate }
    private val monthPicker = NumberPicker(context)
    private val yearPicker = NumberPicker(context)

    init {
        yearPicker.minValue = min.get(Calendar.YEAR)
        yearPicker.maxValue = maxOf(max.get(Calendar.YEAR), yearPicker.minValue)
        yearPicker.value = year.coerceIn(yearPicker.minValue, yearPicker.maxValue)
        monthPicker.displayedValues = null
        monthPicker.minValue = 0
        monthPicker.maxValue = 11
        monthPicker.displayedValues = DateFormatSymbols.getInstance().shortMonths.take(12).toTypedArray()
        monthPicker.value = month.coerceIn(0, 11)
        monthPicker.wrapSelectorWheel = false
        limitMonths()
        yearPicker.setOnValueChangedListener { _, _, _ -> limitMonths() }
        setView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(monthPicker)
            addView(yearPicker)
        })
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            listener?.onDateSet(yearPicker.value, monthPicker.value)
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }

    /** Only the months between the minimum and the maximum date can be chosen in their years. */
    private fun limitMonths() {
        val year = yearPicker.value
        val first = if (year == min.get(Calendar.YEAR)) min.get(Calendar.MONTH) else 0
        val last = if (year == max.get(Calendar.YEAR)) max.get(Calendar.MONTH) else 11
        monthPicker.value = monthPicker.value.coerceIn(first, maxOf(first, last))
    }
}

class MonthYearPickerDialogFragment : DialogFragment() {

    private var listener: MonthYearPickerDialog.OnDateSetListener? = null

    fun setOnDateSetListener(listener: MonthYearPickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return MonthYearPickerDialog(
            requireContext(), args.getInt(MONTH), args.getInt(YEAR), args.getLong(MIN_DATE), args.getLong(MAX_DATE)
        ) { year, month -> listener?.onDateSet(year, month) }
    }

    companion object {
        private const val MONTH = "month"
        private const val YEAR = "year"
        private const val MIN_DATE = "min_date"
        private const val MAX_DATE = "max_date"

        @JvmStatic
        fun getInstance(month: Int, year: Int, minDate: Long, maxDate: Long): MonthYearPickerDialogFragment =
            MonthYearPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(MONTH, month)
                    putInt(YEAR, year)
                    putLong(MIN_DATE, minDate)
                    putLong(MAX_DATE, maxDate)
                }
            }
    }
}
