/*
 * Checks the cardholder name on each edit and works out again whether the whole card form can be
 * confirmed. It shows the floating label while the field has text and writes its own result into
 * cardNameIsValid. It then combines that flag with the number, CVV and date flags held in Ref
 * boxes to enable the confirm button or grey it out.
 */
package com.pritelix.xcite.presentation.activities.cart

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

class CardNameWatcher(private val cardNameIsValid:Ref.BooleanRef, val edtNameOnCard: EditText, val invalidName:Ref.ObjectRef<String>, val cardNumberIsValid:Ref.BooleanRef, val cardCVVIsValid:Ref.BooleanRef, val cardDateIsValid:Ref.BooleanRef, val cardIsValid:Ref.BooleanRef, val btnConfirmPaymentDetails: Button?, private val cartFragment: CartFragment, val tvNameOnCard: TextView?): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(s.isNotEmpty()){
            tvNameOnCard?.visibility = View.VISIBLE
        }
        else{
            tvNameOnCard?.visibility = View.INVISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {
        // A name needs at least three characters: "Jo" fails and "Joe" passes.
        cardNameIsValid.element = s.isNotEmpty() && s.length >= 3
        if (!cardNameIsValid.element) {

            // Unlike the number and CVV watchers, this one shows the error on every invalid edit,
            // without waiting for the field to lose focus.
            edtNameOnCard.error = invalidName.element
        }

        Log.i("FLAGS","${cardNumberIsValid.element} ${cardCVVIsValid.element} ${cardDateIsValid.element} ${cardNameIsValid.element}")

        // All four flags must be true; the result is stored in cardIsValid as well as applied to
        // the button.
        if(cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element){
            cardIsValid.element = true
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(ContextCompat.getColor(cartFragment.requireContext(), R.color.primary_blue_primary_900))
        }
        else{
            cardIsValid.element = false
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(ContextCompat.getColor(cartFragment.requireContext(), R.color.grey_300))
        }
    }
}
