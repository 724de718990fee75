/*
 * Passes the year and month picked in a MonthYearPickerDialog to the fragment's static
 * handleDateSet, along with the expiry and card-validity state it was built with.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.widget.Button
import android.widget.TextView
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog
import kotlin.jvm.internal.Ref

class OrderSummaryDateSetListener(
    private val monthRef: Ref.IntRef,
    private val yearRef: Ref.IntRef,
    private val expiryRef: Ref.ObjectRef<String?>,
    private val expiryFormatted: Ref.ObjectRef<String?>,
    private val expiryIsValid: Ref.BooleanRef,
    private val expiryLabel: TextView,
    private val expiryValue: Ref.ObjectRef<String?>,
    private val cardNumberIsValid: Ref.BooleanRef,
    private val cardCVVIsValid: Ref.BooleanRef,
    private val cardDateIsValid: Ref.BooleanRef,
    private val dateLabel: TextView,
    private val cardNameIsValid: Ref.BooleanRef,
    private val confirmButton: Button?,
    private val fragment: OrderSummaryFragment
) : MonthYearPickerDialog.OnDateSetListener {
    /**
     * The picked values are appended after the stored state, year before month.
     */
    override fun onDateSet(selectedYear: Int, selectedMonth: Int) {
        // Several adjacent arguments are BooleanRef or ObjectRef of the same type, so the order
        // must match handleDateSet exactly.
        OrderSummaryFragment.handleDateSet(
            monthRef, yearRef, expiryRef, expiryFormatted, expiryIsValid, expiryLabel,
            expiryValue, cardNumberIsValid, cardCVVIsValid, cardDateIsValid, dateLabel,
            cardNameIsValid, confirmButton, fragment, selectedYear, selectedMonth
        )
    }
}
