/*
 * Forwards a click in the order summary picker dialog to
 * OldOrderSummaryFragment.onPickerDialogClick, passing every captured value plus the clicked view.
 * The Ref wrappers let the code that built this listener and the fragment's handler read and
 * change the same flags, counters and holders, while firstValue and secondValue are fixed copies.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref

class OldOrderSummaryPickerClickListener(
    val firstFlag: Ref.BooleanRef,
    val editText: EditText,
    val secondFlag: Ref.BooleanRef,
    val thirdFlag: Ref.BooleanRef,
    val firstCounter: Ref.IntRef,
    val secondCounter: Ref.IntRef,
    val firstValue: Long,
    val secondValue: Long,
    val fragment: OldOrderSummaryFragment,
    val firstHolder: Ref.ObjectRef<Any?>,
    val secondHolder: Ref.ObjectRef<Any?>,
    val fourthFlag: Ref.BooleanRef,
    val firstTextView: TextView,
    val secondTextView: TextView,
    val fifthFlag: Ref.BooleanRef,
    val sixthFlag: Ref.BooleanRef,
    val seventhFlag: Ref.BooleanRef,
    val button: Button
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Arguments follow the constructor's order, with the clicked view last.
        OldOrderSummaryFragment.onPickerDialogClick(this.firstFlag, this.editText, this.secondFlag, this.thirdFlag, this.firstCounter, this.secondCounter, this.firstValue, this.secondValue, this.fragment, this.firstHolder, this.secondHolder, this.fourthFlag, this.firstTextView, this.secondTextView, this.fifthFlag, this.sixthFlag, this.seventhFlag, this.button, view)
    }
}
