/*
 * Forwards a click to CartFragment.onConfirmDateClick with twenty captured values and then the
 * clicked view. Most of these values are Ref boxes (BooleanRef, IntRef, ObjectRef) that the
 * fragment also holds. The handler can read and change the shared date, time, area and validation
 * state through them, and later clicks see those changes. The two Long values are fixed when the
 * listener is built.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * The Ref fields are shared mutable cells, so another holder replacing their element is seen here.
 * The monthOffY and twoMonOffY Longs are copied by value and never change.
 */
class CartFragmentConfirmDateClickListener(
    private val validate: Ref.BooleanRef,
    private val et_date: EditText,
    private val checkDateValidation: Ref.BooleanRef,
    private val selectedDate: Ref.ObjectRef<CharSequence>,
    private val selectedTime: Ref.ObjectRef<CharSequence>,
    private val etArea_validated: Ref.BooleanRef,
    private val currentDay: Ref.IntRef,
    private val currentMonth: Ref.IntRef,
    private val monthOffY: Long,
    private val twoMonOffY: Long,
    private val fragment: CartFragment,
    private val date: Ref.ObjectRef<CharSequence>,
    private val time: Ref.ObjectRef<CharSequence>,
    private val flag: Ref.BooleanRef,
    private val et_area: TextView,
    private val areaFlag: Ref.BooleanRef,
    private val isThirdEdTextClicked: Ref.BooleanRef,
    private val et_third_area: TextView,
    private val pickUpFlag: Ref.BooleanRef,
    private val button: Button
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Arguments are passed by position. Many parameters share the BooleanRef or ObjectRef
        // types, so a reordering would still compile but hand the wrong flag to the handler.
        CartFragment.onConfirmDateClick(
            validate,
            et_date,
            checkDateValidation,
            selectedDate,
            selectedTime,
            etArea_validated,
            currentDay,
            currentMonth,
            monthOffY,
            twoMonOffY,
            fragment,
            date,
            time,
            flag,
            et_area,
            areaFlag,
            isThirdEdTextClicked,
            et_third_area,
            pickUpFlag,
            button,
            v
        )
    }
}
