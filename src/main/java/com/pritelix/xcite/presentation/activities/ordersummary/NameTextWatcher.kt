/*
 * Checks the name on the card as it is typed and updates the same shared validity flags and
 * confirm button as the other card-field watchers. afterTextChanged sets the name flag, shows an
 * error when the name is invalid, and then recomputes cardIsValid from all four flags.
 * onTextChanged shows the name label only while the field has text.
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
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

internal class NameTextWatcher(
    private val cardNameIsValid: Ref.BooleanRef,
    private val edtNameOnCard: EditText,
    private val invalidName: Ref.ObjectRef<String>,
    private val cardNumberIsValid: Ref.BooleanRef,
    private val cardCVVIsValid: Ref.BooleanRef,
    private val cardDateIsValid: Ref.BooleanRef,
    private val cardIsValid: Ref.BooleanRef,
    private val btnConfirmPaymentDetails: Button?,
    private val fragment: OrderSummaryFragment,
    private val tvNameOnCard: TextView?
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // A name is valid at three or more characters: "Al" fails and "Ali" passes. Unlike the CVV
        // watcher, this error does not wait for the field to lose focus.
        cardNameIsValid.element = !(s.isNullOrEmpty() || s.length < 3)
        if (!cardNameIsValid.element) edtNameOnCard.error =
            invalidName.element
        Log.i(
            "FLAGS", java.lang.String.format(
                "%s %s %s %s",
                cardNumberIsValid.element,
                cardCVVIsValid.element,
                cardDateIsValid.element,
                cardNameIsValid.element
            )
        )
        // This uses the same four-flag check as the CVV watcher, so both watchers agree on the
        // button state no matter which field changed last.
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

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The label is visible while there is text and invisible but still takes space when the
        // field is empty.
        if (s.length > 0) {
            tvNameOnCard?.setVisibility(View.VISIBLE)
        } else {
            tvNameOnCard?.setVisibility(View.INVISIBLE)
        }
    }

}
