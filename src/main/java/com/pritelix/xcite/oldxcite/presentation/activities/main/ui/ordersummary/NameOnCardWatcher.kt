/*
 * Checks the name-on-card field on each edit, sets the shared name flag, and recomputes overall
 * card validity from the four flags it shares with the number and CVV watchers. It then enables or
 * disables the confirm button and recolours it. The label is shown only while the field has text.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pritelix.xcite.R

import kotlin.jvm.internal.Ref

class NameOnCardWatcher (
    private val cardNameIsValid:Ref.BooleanRef,private val edtNameOnCard: EditText,private val cardNumberIsValid:Ref.BooleanRef,
    private val cardCVVIsValid:Ref.BooleanRef,
     private val cardDateIsValid:Ref.BooleanRef,
                         private val cardIsValid:Ref.BooleanRef,
                         private val btn_confirm_payment_details: Button?,
                         private val fragment: OldOrderSummaryFragment,private val tvNameOnCard: TextView?): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()){
            tvNameOnCard?.setVisibility(View.VISIBLE)
        }else{
            tvNameOnCard?.setVisibility(View.INVISIBLE)
        }
    }

    override fun afterTextChanged(s: Editable) {
        // A name passes at three or more characters of any kind, and the length test already
        // implies isNotEmpty. Example: "Al" fails and "Ali" passes.
        if (s.isNotEmpty() && s.length >= 3)
        {
            cardNameIsValid.element = true
        } else {
            cardNameIsValid.element = false
            // Unlike the number and CVV watchers, the error is shown at once, with no un-focused
            // flag holding it back.
            edtNameOnCard.error = "Invalid Name"
        }

        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element)
        {
            cardIsValid.element = true
            btn_confirm_payment_details?.setEnabled(cardIsValid.element)
            btn_confirm_payment_details?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.primary_blue_primary_900))


        }else{
            cardIsValid.element = false
            btn_confirm_payment_details?.setEnabled(cardIsValid.element)
            btn_confirm_payment_details?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_300))



        }
    }
}
