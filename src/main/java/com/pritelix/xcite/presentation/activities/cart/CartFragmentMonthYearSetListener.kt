/*
 * Bridges the month-year picker to CartFragment.onMonthYearSet. When the user confirms, it passes
 * the shared boxes for day, month, date, time, status and flags, along with the views and the
 * fragment. The picked year and month come last.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.widget.Button
import android.widget.TextView
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog
import kotlin.jvm.internal.Ref

/**
 * textView has the same type as et_date, just written with its full name, so the two are easy to
 * swap by position.
 */
class CartFragmentMonthYearSetListener(
    private val currentDay: Ref.IntRef,
    private val currentMonth: Ref.IntRef,
    private val selectedDate: Ref.ObjectRef<CharSequence>,
    private val selectedTime: Ref.ObjectRef<CharSequence>,
    private val isSlotTimeVisible: Ref.BooleanRef,
    private val et_date: TextView,
    private val selectedStatus: Ref.ObjectRef<CharSequence>,
    private val isReadOnly: Ref.BooleanRef,
    private val checkDateValidation: Ref.BooleanRef,
    private val isHomeOnly: Ref.BooleanRef,
    private val textView: android.widget.TextView,
    private val isCnq: Ref.BooleanRef,
    private val button: Button,
    private val fragment: CartFragment
) : MonthYearPickerDialog.OnDateSetListener {
    /**
     * Because the Ref boxes are shared, the handler's writes reach every other listener holding
     * the same boxes. Examples are a new selected date or a validation flag.
     */
    override fun onDateSet(year: Int, month: Int) {
        CartFragment.onMonthYearSet(
            currentDay,
            currentMonth,
            selectedDate,
            selectedTime,
            isSlotTimeVisible,
            et_date,
            selectedStatus,
            isReadOnly,
            checkDateValidation,
            isHomeOnly,
            textView,
            isCnq,
            button,
            fragment,
            year,
            month
        )
    }
}
