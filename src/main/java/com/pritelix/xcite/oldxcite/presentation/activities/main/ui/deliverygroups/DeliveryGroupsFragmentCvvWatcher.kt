package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.checkout.android_sdk.Utils.CardUtils.Cards
import com.checkout.android_sdk.Utils.CardUtils.isValidCvv
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

/**
 * Validates the CVV against the type stored by the card number watcher. A later type change does
 * not recheck the CVV until its text changes again.
 */
class DeliveryGroupsFragmentCvvWatcher(
    val cardType: Ref.ObjectRef<Cards>,
    val cardCVVIsValid: Ref.BooleanRef,
    val edtCvv: EditText,
    val cvvUnfocusedOnce: Ref.BooleanRef,
    val cardNumberIsValid: Ref.BooleanRef,
    val cardDateIsValid: Ref.BooleanRef,
    val cardNameIsValid: Ref.BooleanRef,
    val cardIsValid: Ref.BooleanRef,
    val btnConfirmPaymentDetails: Button?,
    val fragment: DeliveryGroupsFragment,
    val tvCvv: TextView?,
) : TextWatcher {
    /**
     * This method is called to notify you that, within [s], the [count] characters
     * beginning at [start] have just replaced old text that had length [before].
     * It is an error to attempt to make changes to [s] from
     * this callback.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The label is shown only while the field has text; INVISIBLE keeps its space.
        if (s.isNotEmpty())
            tvCvv?.visibility = View.VISIBLE
        else
            tvCvv?.visibility = View.INVISIBLE
    }

    /**
     * This method is called to notify you that, within [s],
     * the [count] characters beginning at [start]
     * are about to be replaced by new text with length [after].
     * It is an error to attempt to make changes to [s] from
     * this callback.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * This method is called to notify you that, somewhere within
     * [s], the text has been changed.
     * It is legitimate to make further changes to [s] from
     * this callback, but be careful not to get yourself into an infinite loop,
     * because any changes you make will cause this method to be called again
     * recursively.
     * (You are not told where the change took place because other
     * afterTextChanged() methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use [Spannable.setSpan] in [onTextChanged]
     * to mark your place and then look up from here where the span
     * ended up.
     */
    override fun afterTextChanged(s: Editable) {
        if (isValidCvv(s.toString(), cardType.element)) {
            cardCVVIsValid.element = true
        } else {
            cardCVVIsValid.element = false
            // A CVV longer than the type allows is flagged at once, before the field has lost
            // focus.
            if (edtCvv.text.length > cardType.element!!.maxCvvLength)
            edtCvv.error = "Invalid CVV"

            // After the first unfocus, an empty field shows "Enter Card CVV!" and other invalid
            // input shows "Invalid CVV".
            if (cvvUnfocusedOnce.element) {
                 if (edtCvv?.text?.length == 0)
                    edtCvv.error = "Enter Card CVV!"
                else
                    edtCvv.error = "Invalid CVV"
            }
        }
        Log.i("FLAGS", "${cardNumberIsValid.element} ${cardCVVIsValid.element} ${cardDateIsValid.element} ${cardNameIsValid.element}")
        // This is the same four-flag rule as the other watchers, so the field edited last decides
        // the button state.
        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element) {
            cardIsValid.element = true
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.primary_blue_primary_900
                )
            )
        } else {
            cardIsValid.element = false
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.grey_300
                )
            )
        }
    }
}
