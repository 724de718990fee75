/*
 * Checks the card CVV as the user types and turns the confirm-payment button on or off. Every
 * validity flag is a shared Ref holder, so a flag written here is read by the other field watchers
 * that hold the same Ref. On each edit, afterTextChanged first works out the CVV flag and any
 * field error. It then combines the number, CVV, date and name flags into cardIsValid and styles
 * the button. onTextChanged only shows or hides the CVV label.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.checkout.android_sdk.Utils.CardUtils
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

internal class CvvTextWatcher(
    private val cardType: Ref.ObjectRef<CardUtils.Cards>,
    private val cardCVVIsValid: Ref.BooleanRef,
    private val edtCvv: EditText,
    private val invalidCvv: Ref.ObjectRef<String>,
    private val cvvUnFocusedOnce: Ref.BooleanRef,
    private val enterCardCvv: Ref.ObjectRef<String>,
    private val cardNumberIsValid: Ref.BooleanRef,
    private val cardDateIsValid: Ref.BooleanRef,
    private val cardNameIsValid: Ref.BooleanRef,
    private val cardIsValid: Ref.BooleanRef,
    private val btnConfirmPaymentDetails: Button?,
    private val fragment: OrderSummaryFragment,
    private val tvCvv: TextView?
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // The card type is read through its Ref on every edit, so a type set elsewhere after
        // construction is used on the next keystroke.
        if (CardUtils.isValidCvv(s.toString(), cardType.element)) cardCVVIsValid.element =
            true else {
            cardCVVIsValid.element = false
            // A card type must already be set here. An entry longer than the type's maximum gets
            // an error straight away, before the field has ever lost focus; for example, four
            // digits against a maximum of three.
            if (edtCvv.text!!.length > cardType.element!!.maxCvvLength) {
                edtCvv.error = invalidCvv.element
            }
            // After the field has lost focus once, any invalid entry shows an error: empty text
            // gets the enter-CVV message, and anything else gets the invalid message, replacing
            // the message set above.
            if (cvvUnFocusedOnce.element) {
                if (edtCvv.text!!.toString().length == 0) {
                    edtCvv.error = enterCardCvv.element
                } else {
                    edtCvv.error = invalidCvv.element
                }
            }
        }

        Log.i(
            "FLAGS", java.lang.String.format(
                "%s %s %s %s",
                cardNumberIsValid.element,
                cardCVVIsValid.element,
                cardDateIsValid.element,
                cardNameIsValid.element
            )
        )
        // The button turns on only when all four flags are true. This check runs only when this
        // field changes, so an edit in another field shows here only through that field's own
        // watcher.
        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element) {
            cardIsValid.element = true
            btnConfirmPaymentDetails?.setEnabled(cardIsValid.element)
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.primary_blue_primary_900
                )
            )
        } else {
            cardIsValid.element = false
            btnConfirmPaymentDetails?.setEnabled(cardIsValid.element)
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.grey_300
                )
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length > 0) {
            tvCvv?.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE hides the label but keeps its layout space.
            tvCvv?.setVisibility(View.INVISIBLE)
        }
    }

}
