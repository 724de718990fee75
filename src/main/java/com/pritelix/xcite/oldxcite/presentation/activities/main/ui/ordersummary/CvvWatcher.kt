/*
 * Checks the CVV field on each edit against the card type in the shared ref that CardNumberWatcher
 * writes, sets the CVV flag, and recomputes the overall card validity and confirm-button state
 * from the four shared flags. It runs only on CVV edits, so a later change of card number does not
 * recheck a CVV already entered; the CVV flag keeps its last value until this field changes again.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.checkout.android_sdk.Utils.CardUtils
import com.pritelix.xcite.R

import kotlin.jvm.internal.Ref

class CvvWatcher (private val cardType: Ref.ObjectRef<CardUtils.Cards>,
                  private val cardCVVIsValid:Ref.BooleanRef,private val edtCvv: EditText,
                  private val cvv_un_focused_once:Ref.BooleanRef, private val cardNumberIsValid:Ref.BooleanRef,
                  private val cardDateIsValid:Ref.BooleanRef,
                  private val cardNameIsValid:Ref.BooleanRef,
                  private val cardIsValid:Ref.BooleanRef,
                  private val btn_confirm_payment_details: Button?,
                  private val fragment: OldOrderSummaryFragment,
                  private val tvCvv: TextView?): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()){
            tvCvv?.setVisibility(View.VISIBLE)
        }else
        {
            tvCvv?.setVisibility(View.INVISIBLE)
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (CardUtils.isValidCvv(s.toString(), cardType.element)) {
            cardCVVIsValid.element = true
        } else {
            cardCVVIsValid.element = false
            // Too-long input errors at once, e.g. four characters when maxCvvLength is 3, while
            // empty or short input only errors once cvv_un_focused_once is true, and that flag is
            // set outside this class.
            if (edtCvv.text.length > cardType.element.maxCvvLength) {
                edtCvv.error = "Invalid CVV"
            }
            if (cvv_un_focused_once.element == true) {
                if (edtCvv.text.length == 0) {
                    edtCvv.error = "Enter Card CVV!"
                } else {
                    edtCvv.error = "Invalid CVV"
                }

            }
        }
        // Same four-flag check as the other watchers, so the button reflects the latest result of
        // every field.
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
